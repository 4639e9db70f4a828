/*
 * Lets this package name the invite-friends tab enum without another import.
 */
package invitestate

typealias InviteTab = invite.friends.state.InviteTab
