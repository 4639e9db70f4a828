/*
 * Models the sheet state as either one Invitee's content or no sheet.
 */
package invite.friends.state

import referral.Invitee

sealed interface InviteFriendsSheetContent {
    data class AboutInvitee(val invitee: Invitee): InviteFriendsSheetContent
    object NoSheet: InviteFriendsSheetContent
}
