/*
 * Sync action with no input that returns a raw, untyped Flow.
 */
package com.torrerix.android.domain.usecases.leanplum;

import kotlinx.coroutines.flow.Flow;

public interface LeanplumSyncUseCase {
    Flow invoke();
}
