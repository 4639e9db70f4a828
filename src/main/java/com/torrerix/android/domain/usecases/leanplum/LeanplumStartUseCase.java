package com.torrerix.android.domain.usecases.leanplum;

import kotlinx.coroutines.flow.Flow;

/**
 * Starts Leanplum.
 */
public interface LeanplumStartUseCase {
    /**
     * The start runs only when the Flow is collected.
     */
    Flow invoke();
}
