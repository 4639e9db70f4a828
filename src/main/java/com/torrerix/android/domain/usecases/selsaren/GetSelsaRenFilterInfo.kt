/*
 * Returns the current filter info straight from the peer transfer filter repository, with no
 * transformation.
 */
package com.torrerix.android.domain.usecases.selsaren

import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferFilterRepository

class GetSelsaRenFilterInfo(
    private val selsaRenFilterRepository: PeerTransferFilterRepository
) : PeerTransferResetUseCase {

    override fun invoke() = selsaRenFilterRepository.getFilterInfo()

}
