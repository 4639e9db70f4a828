/*
 * Suspending call with no input that resumes with Unit and returns no value.
 */
package com.torrerix.android.domain.usecases.chat;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface GetChatUserUseCase {

    Object invoke(Continuation<? super Unit> continuation);
}
