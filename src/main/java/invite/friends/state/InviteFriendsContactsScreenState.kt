package invite.friends.state

import app.message.handler.LoadResult

/**
 * Permission and install flags default to false, and the text response to Empty, until checked or
 * loaded.
 */
data class InviteFriendsContactsScreenState(
    val isReadContactsPermissionGranted: Boolean = false,
    val isPermissionDeclinedPermanently: Boolean = false,
    val isWhatsAppInstalled: Boolean = false,
    val searchInput: String = "",
    val filteredContacts: List<Any> = emptyList(),
    val invitationTextResponse: LoadResult<String> = LoadResult.Empty
)
