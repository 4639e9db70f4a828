/*
 * Clears operations and emits PagingData of AvailableOperation through a Flow, in the same shape
 * as RefreshOperationsUseCase.
 */
package com.torrerix.android.domain.usecases.operation;

import androidx.paging.PagingData;
import app.operations2.AvailableOperation;
import kotlinx.coroutines.flow.Flow;

public interface ClearOperationsUseCase {
    Flow<PagingData<AvailableOperation>> invoke();
}
