/*
 * Suspending load that takes a forceRefresh flag and completes with Unit, like
 * GetPeerTransferHistoryUseCase.
 */
package com.torrerix.android.domain.usecases.selsaren;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface GetSelsaRenUseCase {

    Object invoke(boolean forceRefresh, Continuation<? super Unit> continuation);
}
