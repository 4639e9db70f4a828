package com.torrerix.android.domain.usecases.operation;

import kotlinx.coroutines.flow.Flow;

/**
 * Reloads the operations.
 */
public interface RefreshOperationsUseCase {
    /**
     * The reload runs only when the Flow is collected.
     */
    Flow invoke();
}
