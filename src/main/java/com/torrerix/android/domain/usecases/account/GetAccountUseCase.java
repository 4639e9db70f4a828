/*
 * Suspending account lookup, called from Java with an explicit Continuation typed to a
 * RateAppResult.
 */
package com.torrerix.android.domain.usecases.account;

import kotlin.coroutines.Continuation;

public interface GetAccountUseCase {
    /**
     * Returns RateAppResult or COROUTINE_SUSPENDED.
     */
    Object invoke(Continuation<? super RateAppResult> continuation);

}
