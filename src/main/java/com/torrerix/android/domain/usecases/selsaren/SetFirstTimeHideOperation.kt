/*
 * Stores the given first-time hide-operation flag through the onboarding repository, the value
 * IsFirstTimeHideOperation later reads.
 */
package com.torrerix.android.domain.usecases.selsaren

import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferOnboardingRepository

class SetFirstTimeHideOperation(
    private val selsaRenFlagsRepository: PeerTransferOnboardingRepository
) : GetSelsaRenUseCase {

    override suspend operator fun invoke(value: Boolean) =
        selsaRenFlagsRepository.setFirstTimeHideOperation(value)

}
