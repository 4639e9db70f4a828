package com.torrerix.android.domain.usecases.operation;

import kotlinx.coroutines.flow.Flow;

/**
 * Watches the stored operations.
 */
public interface ObserveOperationsUseCase {
    /**
     * Emits each time the operations change while it is collected.
     */
    Flow invoke();
}
