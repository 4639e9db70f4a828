/*
 * Contract that turns payment-method form values into a Flow of one PaymentMethodInstance. One
 * overload also takes a ConnectionType for an external provider, and the other takes the form
 * values alone.
 */
package app.payment.methods;

import java.util.Map;

import app.payment.ConnectionType;
import app.payment.PaymentMethodInstance;

import kotlinx.coroutines.flow.Flow;

public interface ExternalPaymentMethodUseCase {
    Flow<PaymentMethodInstance> invoke(Map<String, ?> paymentMethodFormValues, ConnectionType externalProvider);

    Flow<PaymentMethodInstance> invoke(Map<String, ?> paymentMethodFormValues);
}
