/*
 * Contract that updates the payment-method instance with the given id from form values and returns
 * a Flow of the result.
 */
package app.payment.methods;

import app.payment.PaymentMethodInstance;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface UpdatePaymentMethodInstanceUseCase {
    Flow<PaymentMethodInstance> invoke(String id, Map<String, ?> paymentMethodFormValues);
}
