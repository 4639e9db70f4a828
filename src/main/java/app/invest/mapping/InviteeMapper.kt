/*
 * Builds an Invitee from an invitations query node, turning a missing invitee or missing text into
 * empty strings.
 */
package app.invest.mapping

import app.graphql.operations.InvitationsQuery
import referral.Invitee

/**
 * Avatar stays null when absent; status is null when absent or unknown.
 */
fun InvitationsQuery.Node.toInviteeUiModel(): Invitee =
    Invitee(
        id = invitee?.id ?: "",
        email = invitee?.email ?: "",
        firstName = invitee?.firstName ?: "",
        lastName = invitee?.lastName ?: "",
        avatarUrl = invitee?.preferences?.profile?.avatar,
        status = status?.toInvitationStatus()
    )
