/*
 * Draws a full-width header: a cropped background picture behind a row holding the logo, a
 * greeting with the user's first name and a tappable notifications bell. The state supplies the
 * name and the badge flag, and the click callback is passed to the bell unchanged.
 */
package app.home.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.di.localizable
import app.home.R
import app.home.navigation.LimitedHomeScreenState
import app.theme.ColorsTokens
import app.theme.LocalDimensions
import localization.LocalizableString
import localization.resolve

/**
 * The caller decides what a tap does. The given modifier is applied to the outer box before the
 * full-width rule.
 */
@Composable
fun LimitedHomeHeader(
    state: LimitedHomeScreenState,
    onNotificationsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing tokens are read once from the composition local and reused for padding, gaps and
    // badge size.
    val dimensions = LocalDimensions.current

    Box(modifier = modifier.fillMaxWidth()) {
        // matchParentSize takes the box's size without adding to it, so the row alone sets the
        // header height and Crop fills that area.
        Image(
            painter = painterResource(R.drawable.header_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // Status bar padding inside the medium padding keeps content clear of the system bar while
        // the background still draws behind it.
        Row(
            modifier = Modifier
                .padding(dimensions.medium)
                .statusBarsPadding(),
            horizontalArrangement = Arrangement.spacedBy(dimensions.small),
        ) {
            Icon(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
            )
            Text(
                text = localizable.layoutMessages.sideMenuGreeting(state.userFirstName).resolve(),
            )
            // The weight gives the spacer whatever width the logo, greeting and bell leave, which
            // pushes the bell to the row's end.
            Spacer(Modifier.fillMaxWidth().weight(1f))
            // The remembered interaction source keeps press state across recompositions, and the
            // whole box, badge included, is the tap target.
            Box(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onNotificationsClick,
                ),
            ) {
                // The localized label names the bell for screen readers. The end padding widens
                // the box past the icon, leaving space at the bottom end for the badge.
                Icon(
                    painter = painterResource(R.drawable.ic_notifications),
                    contentDescription = LocalizableString(
                        localizable.layoutMessages.category,
                        "ANDROID.NOTIFICATIONS",
                    ).resolve(),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(end = dimensions.xSmall),
                )
                // Notification badge, kept in the layout but made invisible when there is nothing new
                Box(
                    modifier = Modifier
                        .alpha(if (state.hasNotifications) 1.0f else 0.0f)
                        .padding(bottom = dimensions.xxSmall)
                        .align(Alignment.BottomEnd)
                        .size(dimensions.small + dimensions.xxSmall)
                        .border(dimensions.xxSmall, ColorsTokens.badgeBorder, CircleShape)
                        .clip(CircleShape)
                        .background(ColorsTokens.error),
                )
            }
        }
    }
}
