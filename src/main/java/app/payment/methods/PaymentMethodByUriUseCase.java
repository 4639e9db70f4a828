/*
 * Contract that returns an untyped Flow for the payment method at a uri.
 */
package app.payment.methods;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodByUriUseCase {
    Flow invoke(String uri);
}
