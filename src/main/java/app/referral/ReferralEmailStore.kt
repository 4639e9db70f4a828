package app.referral

/** The inviter's email kept on the device between the invite link and sign-up (ReferralEmailRepository). */
interface ReferralEmailStore {
    suspend fun saveReferralEmail(email: String)

    suspend fun getReferralEmail(): String?

    suspend fun clearReferralEmail()
}
