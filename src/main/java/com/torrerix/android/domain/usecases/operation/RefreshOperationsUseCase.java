/*
 * Refreshes operations, emitting PagingData of AvailableOperation in the same shape as
 * ClearOperationsUseCase.
 */
package com.torrerix.android.domain.usecases.operation;

import androidx.paging.PagingData;
import app.operations2.AvailableOperation;
import kotlinx.coroutines.flow.Flow;

public interface RefreshOperationsUseCase {
    Flow<PagingData<AvailableOperation>> invoke();
}
