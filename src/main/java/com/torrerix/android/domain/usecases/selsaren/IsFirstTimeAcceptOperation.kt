/*
 * Reports the first-time accept-operation flag by returning the onboarding repository's value
 * directly, unchanged.
 */
package com.torrerix.android.domain.usecases.selsaren

import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferOnboardingRepository

class IsFirstTimeAcceptOperation(
    private val selsaRenFlagsRepository: PeerTransferOnboardingRepository
) : PeerTransferStartUseCase {

    override fun invoke() = selsaRenFlagsRepository.isFirstTimeAcceptOperation()

}
