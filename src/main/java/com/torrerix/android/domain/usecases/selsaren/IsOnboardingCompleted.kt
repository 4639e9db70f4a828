/*
 * Maps the repository's onboarding-completed flow to its negation, so a stored true is emitted as
 * false.
 */
package com.torrerix.android.domain.usecases.selsaren

import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferOnboardingRepository
import kotlinx.coroutines.flow.map

class IsOnboardingCompleted(
    private val selsaRenFlagsRepository: PeerTransferOnboardingRepository
) : PeerTransferRefreshUseCase {

    override fun invoke() =
        selsaRenFlagsRepository.isOnboardingCompleted().map {
            // The cast throws if an emitted value is not a Boolean.
            !(it as Boolean)
        }
}
