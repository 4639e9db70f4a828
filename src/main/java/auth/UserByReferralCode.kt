package auth

/** The user behind an invitation code (AcceptInvitationFromUser). */
data class UserByReferralCode(
    val id: String,
    val email: String,
    val username: String?,
)
