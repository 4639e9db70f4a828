/*
 * Immutable contacts-screen state where every field has a default, so a bare constructor starts
 * with permissions false, empty search text and contact list, and LoadResult.Empty invitation
 * text.
 */
package invite.friends.state

import app.contact.PhoneContact
import app.message.handler.LoadResult

data class InviteFriendsContactsScreenState(
    val readContactsPermissionGranted: Boolean = false,
    val permissionDeclinedPermanently: Boolean = false,
    val whatsAppInstalled: Boolean = false,
    val searchInput: String = "",
    val filteredContacts: List<PhoneContact> = emptyList(),
    val invitationTextResponse: LoadResult<String> = LoadResult.Empty
)
