/*
 * Accepting an invite streams users from the referral repository and saves each one's email as it
 * passes. Clearing calls the reset use case, then clears the stored email. Reading the email
 * prefers the stats use case's result over the stored one.
 */
package com.torrerix.android.domain.usecases.auth

import app.signup.AcceptInviteUseCase
import auth.UserByReferralCode
import com.torrerix.android.domain.repository.auth.ReferralRepository
import com.torrerix.android.domain.usecases.referral.GetReferralStatsUseCase
import com.torrerix.android.domain.usecases.referral.ReferralResetUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class AcceptInvitesUseCaseImpl(
    private val acceptInvitesRepository: ReferralRepository,
    private val getUserByReferralCodeUseCase: GetReferralStatsUseCase,
    private val deleteReferralCodeUseCase: ReferralResetUseCase,
) : AcceptInviteUseCase {
    override suspend fun acceptInvite(code: String): Flow<UserByReferralCode> =
        acceptInvitesRepository.acceptInvite(code).onEach {
            // Runs before each user reaches the collector, so the email is saved even if the
            // collector ignores the value.
            acceptInvitesRepository.saveReferralEmail(it.email)
        }

    override suspend fun clearReferralEmail() {
        deleteReferralCodeUseCase()
        acceptInvitesRepository.clearReferralEmail()
    }

    /**
     * Falls back to the repository when the stats result or its email is null.
     */
    override suspend fun getReferralEmail(): String? =
        getUserByReferralCodeUseCase()?.email
            ?: acceptInvitesRepository.getReferralEmail()
}
