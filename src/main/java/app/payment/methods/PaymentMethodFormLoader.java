/*
 * Contract that loads the payment-method form for a uri as an untyped Flow.
 */
package app.payment.methods;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodFormLoader {
    Flow invoke(String uri);
}
