/*
 * Reset action with no input that emits SelsaRen filter info through a Flow.
 */
package com.torrerix.android.domain.usecases.selsaren;

import app.operations.accept.SelsaRenFilterInfo;
import kotlinx.coroutines.flow.Flow;

public interface PeerTransferResetUseCase {
    Flow<SelsaRenFilterInfo> invoke();
}
