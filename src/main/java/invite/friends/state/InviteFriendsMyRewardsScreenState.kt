package invite.friends.state

import app.message.handler.LoadResult

/**
 * Starts as Empty until the invitees reward request returns.
 */
data class InviteFriendsMyRewardsScreenState(
    val inviteesRewardResponse: LoadResult<InviteesRewardResponse> = LoadResult.Empty,
)

/** The reward earned from invitees, in the wallet's and the local currency. */
typealias InviteesRewardResponse = referral.InviteesReward
