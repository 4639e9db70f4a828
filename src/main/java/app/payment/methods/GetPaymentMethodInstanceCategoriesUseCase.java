/*
 * Takes a coroutine Continuation, so Kotlin callers use invoke as a suspend function.
 */
package app.payment.methods;

import kotlin.coroutines.Continuation;

public interface GetPaymentMethodInstanceCategoriesUseCase {
    Object invoke(Continuation continuation);
}
