/*
 * Looks up the user behind the stored referral code by reading the code, then taking the first
 * result from the repository's invitation-code lookup.
 */
package com.torrerix.android.domain.usecases.referral

import auth.UserByReferralCode
import com.torrerix.android.domain.repository.operations.InvitationRepository
import kotlinx.coroutines.flow.firstOrNull

class GetUserByReferralCode(
    private val findUserRepository: InvitationRepository,
    private val getReferralCodeUseCase: GetReferralCodeUseCase,
) : GetReferralStatsUseCase {

    override suspend fun invoke(): UserByReferralCode? {
        // Returns null without querying the repository when no referral code is stored.
        val referralCode = getReferralCodeUseCase.invoke() ?: return null
        // firstOrNull takes only the first emission and yields null if the flow completes without
        // emitting.
        return findUserRepository.getUserByInvitationCode(referralCode).firstOrNull()
    }
}
