package com.torrerix.android.domain.usecases.operation;

import kotlinx.coroutines.flow.Flow;

/**
 * Clears the stored operations.
 */
public interface ClearOperationsUseCase {
    /**
     * The clear runs only when the Flow is collected.
     */
    Flow invoke();
}
