/*
 * Holds one invited user's identity, profile details and an optional invitation status.
 */
package referral

data class Invitee(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String?,

    val status: InvitationStatus?
)
