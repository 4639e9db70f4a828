/*
 * Writes the onboarding-completed flag through the repository; IsOnboardingCompleted reads it back
 * and emits its negation.
 */
package com.torrerix.android.domain.usecases.selsaren

import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferOnboardingRepository

class SetOnboardingCompleted(
    private val selsaRenFlagsRepository: PeerTransferOnboardingRepository
) : GetPeerTransferHistoryUseCase {

    override suspend operator fun invoke(value: Boolean) =
        selsaRenFlagsRepository.setIsOnboardingCompleted(value)

}
