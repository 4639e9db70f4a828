package app.invitefriends.myrewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.message.handler.LoadResult
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import invite.friends.state.InviteesRewardResponse
import localization.LocalizableString
import strings.StringResolver

/**
 * The rewards earned from invitees: the total in the wallet's currency and, below it, in the local
 * currency. Until the total has loaded (or when it failed, which the screen reports) nothing shows.
 */
@Composable
fun MyRewardsEarnedSection(
    inviteeRewardResponse: LoadResult<InviteesRewardResponse>,
    modifier: Modifier = Modifier,
) {
    val reward = (inviteeRewardResponse as? LoadResult.Success)?.data ?: return
    val messages = LocalizableString.referralMessages
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.xSmall)) {
        Text(
            text = StringResolver.resolve(LocalizableString(messages.namespace, "MOBILE_REWARDS_TOTAL_EARNED")),
            color = AppTypographyTokens.textSecondary,
            style = MaterialTheme.typography.body2,
        )
        Text(text = reward.totalRewardInWalletCurrency.format(), color = AppTypographyTokens.textPrimary, style = MaterialTheme.typography.h5)
        Text(text = reward.totalRewardInLocalCurrency.format(), color = AppTypographyTokens.textSecondary, style = MaterialTheme.typography.caption)
    }
}
