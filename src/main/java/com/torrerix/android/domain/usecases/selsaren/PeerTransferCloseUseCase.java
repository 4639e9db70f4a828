/*
 * Close action with no input that emits Boolean outcomes through a Flow.
 */
package com.torrerix.android.domain.usecases.selsaren;

import kotlinx.coroutines.flow.Flow;

public interface PeerTransferCloseUseCase {
    Flow<Boolean> invoke();
}
