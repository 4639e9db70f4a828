/*
 * Reports the first-time hide-operation flag straight from the onboarding repository;
 * SetFirstTimeHideOperation writes that flag.
 */
package com.torrerix.android.domain.usecases.selsaren

import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferOnboardingRepository

class IsFirstTimeHideOperation(
    private val peerRequestFlagsRepository: PeerTransferOnboardingRepository
) : PeerTransferCloseUseCase {

    override fun invoke() = peerRequestFlagsRepository.isFirstTimeHideOperation()
}
