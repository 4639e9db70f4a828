/*
 * Streams the available operations that match an OperationFilterInput, and unmatches one operation
 * by id through a suspend call that resolves to a Boolean.
 */
package com.torrerix.android.domain.repository.operations.selsaren;

import app.operations2.AvailableOperation;
import app.payment.OperationFilterInput;
import java.util.Collection;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AvailablePeerOperationsRepository {

    Flow<Collection<AvailableOperation>> getAvailableOperations(OperationFilterInput operationFilterInput);

    Object unmatchOperation(String id, Continuation<? super Boolean> $completion);
}
