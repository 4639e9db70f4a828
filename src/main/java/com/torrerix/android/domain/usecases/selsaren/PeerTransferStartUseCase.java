/*
 * Start action with no input that emits Boolean outcomes through a Flow.
 */
package com.torrerix.android.domain.usecases.selsaren;

import kotlinx.coroutines.flow.Flow;

public interface PeerTransferStartUseCase {
    Flow<Boolean> invoke();
}
