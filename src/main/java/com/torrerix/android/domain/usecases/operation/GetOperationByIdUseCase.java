/*
 * Suspending lookup by operation id string whose continuation completes with Unit only.
 */
package com.torrerix.android.domain.usecases.operation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface GetOperationByIdUseCase {

    Object invoke(String operationId, Continuation<? super Unit> continuation);
}
