/*
 * Suspending history load that takes a forceRefresh flag and completes with Unit.
 */
package com.torrerix.android.domain.usecases.selsaren;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface GetPeerTransferHistoryUseCase {

    Object invoke(boolean forceRefresh, Continuation<? super Unit> continuation);
}
