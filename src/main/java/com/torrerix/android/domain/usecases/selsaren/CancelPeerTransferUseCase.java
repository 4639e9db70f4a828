/*
 * Cancels the transfer with the given id string and returns a raw Flow.
 */
package com.torrerix.android.domain.usecases.selsaren;

import kotlinx.coroutines.flow.Flow;

public interface CancelPeerTransferUseCase {

    Flow invoke(String id);
}
