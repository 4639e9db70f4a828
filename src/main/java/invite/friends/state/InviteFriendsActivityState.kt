/*
 * Tracks the selected tab, INVITE by default, and the sheet content, which starts as NoSheet.
 */
package invite.friends.state

data class InviteFriendsActivityState(
    val selectedTab: InviteTab = InviteTab.INVITE,
    val sheetContent: InviteFriendsSheetContent = InviteFriendsSheetContent.NoSheet
)
