/*
 * Models a recipient reached by email or by username. Both variants expose avatar and email, so
 * callers can read those without branching.
 */
package app.send.model

sealed interface RecipientIdentity {
    val avatar: String?
    val email: String

    data class EmailRecipient(
        val id: String, val isGuest: Boolean, override val avatar: String?, override val email: String,
    ) : RecipientIdentity

    /**
     * Same fields as the email variant, plus a username.
     */
    data class UsernameRecipient(
        val id: String,
        val isGuest: Boolean,
        override val avatar: String?,
        override val email: String,
        val username: String,
    ) : RecipientIdentity
}
