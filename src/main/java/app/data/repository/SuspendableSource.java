/*
 * Pairs a plain Flow getter with a suspending fetch that takes an automatic-withdraw payment
 * method instance.
 */
package app.data.repository;

import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SuspendableSource {
    Flow get();

    /**
     * This is a Kotlin suspend function as seen from Java: the Continuation receives the result,
     * and the Object return may be the suspension marker.
     */
    Object fetchSuspend(AutomaticWithdrawPaymentMethodInstance automaticWithdrawPaymentMethodInstance, Continuation continuation);
}
