/*
 * Suspending call with no input whose continuation completes with Unit only.
 */
package com.torrerix.android.domain.usecases.leanplum;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface GetLeanplumUserUseCase {

    Object invoke(Continuation<? super Unit> continuation);
}
