package app.invite

import app.message.handler.LoadResult

sealed interface InviteFriendsContract {

    object Placeholder : InviteFriendsContract

    /**
     * Both load results track their own loading state; addEmailError is null when there is no
     * email error.
     */
    data class InviteFriendsScreenState(
        val email: String,
        val link: String,
        val isInviteFriendsButtonEnabled: Boolean,
        val emailsToInvite: List<String>,
        val invitationTextResponse: LoadResult<InvitationRequestResponse>,
        val addEmailError: String? = null,
        val invitationsSent: LoadResult<InvitationsSentData>,
    ) : InviteFriendsContract

}

/** The text that invites a friend, with the user's invite link in it. */
typealias InvitationRequestResponse = String

/** What sending the listed invitations gives back: nothing beyond success. */
typealias InvitationsSentData = Unit
