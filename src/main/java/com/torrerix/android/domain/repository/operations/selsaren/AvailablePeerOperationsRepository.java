package com.torrerix.android.domain.repository.operations.selsaren;

import app.payment.OperationFilterInput;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AvailablePeerOperationsRepository {

    Flow getAvailableOperations(OperationFilterInput operationFilterInput);

    /**
     * Suspends and resumes with a Boolean result for the unmatch.
     */
    Object unmatchOperation(String id, Continuation<? super Boolean> $completion);
}
