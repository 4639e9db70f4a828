/*
 * Suspending call with no input; its only result type is Unit.
 */
package com.torrerix.android.domain.usecases.me;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface GetMeUseCase {
    Object invoke(Continuation<? super Unit> continuation);
}
