/*
 * Suspending check with no input that resumes with a Boolean.
 */
package com.torrerix.android.domain.usecases.selsaren;

import kotlin.coroutines.Continuation;

public interface HasPendingSelsaRenUseCase {

    Object invoke(Continuation<? super Boolean> continuation);
}
