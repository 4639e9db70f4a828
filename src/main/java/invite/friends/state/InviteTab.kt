package invite.friends.state

/** The invite-friends flow's tabs: inviting, the phone's contacts, the rewards and invitees. */
enum class InviteTab {
    INVITE,
    CONTACTS,
    VIEW_DETAILS,
}
