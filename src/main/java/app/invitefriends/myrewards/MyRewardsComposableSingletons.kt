/*
 * Holds two composable lambdas as object properties, so each is created once and the same instance
 * is reused on every use. inviteeStatusLambda draws the invitee-status heading as a lazy list
 * item. secondaryButtonLambda draws the invite-friends label inside a row, such as button content.
 * Both resolve their text by key from the referral message namespace.
 */
package app.invitefriends.myrewards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.analytics.sources.ReferralMessages
import app.di2.LocaleKt
import app.prepaid.StringResolver
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.LocalizableString

internal object MyRewardsComposableSingletons {
    /**
     * Padding comes from LocalDimensions at composition, so it follows whatever dimensions the
     * surrounding theme provides.
     */
    val inviteeStatusLambda: @Composable LazyItemScope.() -> Unit = {
        val dimens = LocalDimensions.current
        val modifier = Modifier.padding(vertical = dimens.largeSize, horizontal = dimens.xSmallSize)
        val messages: ReferralMessages = LocaleKt.strings().referralMessages

        Text(
            text = StringResolver.resolve(LocalizableString(messages.namespace, "MOBILE_REWARDS_INVITEE_STATUS")),
            modifier = modifier,
            color = AppTypographyTokens.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.subtitle1
        )
    }

    /**
     * The RowScope receiver matches the content slot of material buttons; it shows only the text,
     * with default styling.
     */
    val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
        val messages: ReferralMessages = LocaleKt.strings().referralMessages
        Text(text = StringResolver.resolve(LocalizableString(messages.namespace, "INVITE_FRIENDS")))
    }
}
