/*
 * Serves the available operations for a filter in two ways: as Paging data for a paged list, and
 * as a flow of an Integer amount.
 */
package com.torrerix.android.domain.repository.operations.selsaren;

import androidx.paging.PagingData;
import app.operations2.AvailableOperation;
import app.payment.OperationFilterInput;

import kotlinx.coroutines.flow.Flow;

public interface SelsaRenRepository {

    Flow<PagingData<AvailableOperation>> getPaginatedSelsaRen(OperationFilterInput operationFilterInput);

    Flow<Integer> getSelsaRenAmount(OperationFilterInput operationFilterInput);
}
