/*
 * Saves new filter info by suspending on the filter repository's update and returns Unit, with no
 * validation done here.
 */
package com.torrerix.android.domain.usecases.selsaren

import app.operations.accept.SelsaRenFilterInfo
import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferFilterRepository

class UpdateSelsaRenFilter(
    private val selsaRenFilterRepository: PeerTransferFilterRepository
) : CreatePeerTransferUseCase {

    override suspend operator fun invoke(filterInfo: SelsaRenFilterInfo) {
        selsaRenFilterRepository.updateFilterInfo(filterInfo)
    }
}
