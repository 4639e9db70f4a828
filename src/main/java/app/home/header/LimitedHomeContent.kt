/*
 * Renders the scrollable home screen for a limited account: a status banner, a localized heading,
 * then one card for each payout method listed in the screen state. LimitedHomeContent reads the
 * state and passes clicks up through its two callbacks. PayoutMethodItem draws each card and marks
 * the one equal to the selected method with a border and an active badge. Methods whose feature
 * check fails are disabled and dimmed, and show a coming-soon text instead of their description.
 * The two private lookups map each PayoutMethod constant to a description key and an icon
 * resource.
 */
package app.home.header

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.di2.locale
import ui.virtualcard.LimitedUserStatusBanner
import app.home.navigation.LimitedHomeScreenState
import app.home2.PayoutMethod
import app.ui.modifier.defaultCardStyle as cardStyle
import app.res.PayoutMethodIcons
import app.theme2.Colors
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.resolver.resolve

@Composable
fun LimitedHomeContent(state: LimitedHomeScreenState, onPayoutMethodClick: (type: PayoutMethod) -> Unit, onVerifyNowClick: () -> Unit, modifier: Modifier = Modifier) {
    val dimensions = LocalDimensions.current

    // Padding comes after verticalScroll, so the vertical padding sits inside the scrolled content
    // and scrolls away with it instead of staying fixed at the edges.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).padding(vertical = dimensions.mediumLarge).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // The action click reaches onVerifyNowClick only when the banner state is non-null and has
        // a description. Otherwise the tap is ignored.
        LimitedUserStatusBanner(
            payoutState = state.limitedUserBannerState,
            onActionClick = { if (state.limitedUserBannerState?.description != null) onVerifyNowClick() },
            modifier = Modifier.padding(horizontal = dimensions.medium),
        )

        Text(
            text = LocalizableString(locale().dashboardMessages.source, "US_USER_NO_PM_SELECTED_TITLE").resolve(),
            modifier = Modifier.padding(horizontal = dimensions.medium),
            color = Colors.text,
        )

        // Cards follow the order of availablePayoutMethods. Selection is by equality: if the
        // selected method is STABLECOIN, only the STABLECOIN card gets the border and badge. If it
        // matches no entry, no card is marked.
        state.availablePayoutMethods.forEach { payoutMethods ->
            val selected = state.selectedPayoutMethod == payoutMethods
            PayoutMethodItem(
                payoutMethod = payoutMethods,
                onClick = { onPayoutMethodClick(payoutMethods) },
                modifier = Modifier.padding(horizontal = dimensions.medium),
                isSelected = selected,
            )

        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PayoutMethodItem(payoutMethod: PayoutMethod, onClick: () -> Unit, modifier: Modifier = Modifier, isSelected: Boolean = false) {
    val dimensions = LocalDimensions.current
    // Availability controls three things: whether the card is enabled, the alpha of its content,
    // and which caption text it shows.
    val isFeatureAvailable = payoutMethod.isFeatureAvailable()

    // A disabled Card does not react to clicks, so onClick fires only for available methods. The
    // xSmall secondary-colour border appears only on the selected card.
    Card(
        onClick = onClick,
        modifier = modifier.cardStyle().fillMaxWidth(),
        enabled = isFeatureAvailable,
        border = if (isSelected) BorderStroke(dimensions.xSmall, MaterialTheme.colors.secondary) else null,
    ) {
        // Unavailable methods are drawn dimmed.
        Row(
            modifier = Modifier.padding(dimensions.medium).fillMaxWidth()
                .alpha(if (payoutMethod.isFeatureAvailable()) ContentAlpha.high else ContentAlpha.disabled),
            horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription means accessibility services skip the icon. The title text
            // next to it names the method.
            Image(
                painter = painterResource(getPayoutMethodIcon(payoutMethod)),
                contentDescription = null,
            )
            // weight(1f) makes the text column take all leftover width, which pushes the optional
            // badge to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensions.tiny),
            ) {
                Text(text = payoutMethod.title.resolve(), style = MaterialTheme.typography.h4)
                // Available methods show their own description. Unavailable ones show the shared
                // coming-soon string.
                Text(text = when {
                    payoutMethod.isFeatureAvailable() -> payoutMethodDescription(payoutMethod).resolve()
                    else -> LocalizableString(locale().dashboardMessages.source, "US_USER_PM_COMING_SOON").resolve()
                }, style = MaterialTheme.typography.caption)
            }

            if (isSelected) {
                // RoundedCornerShape(100) rounds the corners by 100 percent, giving a pill-shaped
                // badge. It is centred vertically even though the row aligns its children to the
                // top.
                Text(
                    text = LocalizableString(locale().dashboardMessages.source, "US_USER_ACTIVE_PM").resolve(),
                    modifier = Modifier.align(Alignment.CenterVertically)
                        .background(Colors.activeBadgeBackground, RoundedCornerShape(100))
                        .padding(top = dimensions.tiny, bottom = dimensions.tiny, start = dimensions.small, end = dimensions.small),
                    style = MaterialTheme.typography.caption,
                    fontWeight = FontWeight.SemiBold,
                    color = Colors.activeBadgeText,
                )
            }
        }
    }
}

/**
 * Each constant maps to its own key in the dashboardMessages source. The when has no else branch,
 * so every new constant needs a branch here.
 */
private fun payoutMethodDescription(method: PayoutMethod): LocalizableString = when(method) {
    PayoutMethod.VIRTUAL_CARD -> LocalizableString(locale().dashboardMessages.source, "US_USER_VIRTUAL_CARD_DESCRIPTION")
    PayoutMethod.STABLECOIN -> LocalizableString(locale().dashboardMessages.source, "US_USER_STABLECOINS_DESCRIPTION")
    PayoutMethod.US_BANK_ACCOUNT -> LocalizableString(locale().dashboardMessages.source, "US_USER_US_BANK_DESCRIPTION")
    PayoutMethod.NON_US_TORRERIX_USER -> LocalizableString(locale().dashboardMessages.source, "US_USER_RESEND_DESCRIPTION")
}

/**
 * Returns a drawable resource id for painterResource. Like the description lookup, it has one
 * branch for each constant.
 */
private fun getPayoutMethodIcon(method: PayoutMethod): Int = when(method) {
    PayoutMethod.VIRTUAL_CARD -> PayoutMethodIcons.virtualCard
    PayoutMethod.STABLECOIN -> PayoutMethodIcons.stablecoin
    PayoutMethod.US_BANK_ACCOUNT -> PayoutMethodIcons.usBankAccount
    PayoutMethod.NON_US_TORRERIX_USER -> PayoutMethodIcons.nonUsUser
}
