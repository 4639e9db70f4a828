package com.torrerix.android.domain.usecases.selsaren;

import kotlinx.coroutines.flow.Flow;

/**
 * Resets peer transfer state.
 */
public interface PeerTransferResetUseCase {
    /**
     * The reset runs only when the Flow is collected.
     */
    Flow invoke();
}
