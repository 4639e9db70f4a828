/*
 * Suspending call that takes SelsaRen filter info and completes with Unit, so the caller receives
 * no value.
 */
package com.torrerix.android.domain.usecases.selsaren;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.operations.accept.SelsaRenFilterInfo;

public interface CreatePeerTransferUseCase {

    Object invoke(SelsaRenFilterInfo selsaRenFilterInfo, Continuation<? super Unit> continuation);
}
