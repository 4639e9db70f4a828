package app.signup

import auth.UserByReferralCode
import kotlinx.coroutines.flow.Flow

/**
 * Accepting an inviter's referral code, and the inviter's email kept for sign-up
 * (implemented by AcceptInvitesUseCaseImpl).
 */
interface AcceptInviteUseCase {
    suspend fun acceptInvite(code: String): Flow<UserByReferralCode>

    suspend fun clearReferralEmail()

    suspend fun getReferralEmail(): String?
}
