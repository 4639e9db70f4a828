/*
 * Suspending call that takes an accept-operation request and resumes with its
 * AcceptOperationResult, called from Java with an explicit Continuation.
 */
package com.torrerix.android.domain.usecases.operation;

import app.operations.accept.AcceptOperationRequest;
import app.operations.accept.AcceptOperationResult;

import kotlin.coroutines.Continuation;

public interface CreateOperationUseCase {

    Object invoke(AcceptOperationRequest request, Continuation<? super AcceptOperationResult> continuation);
}
