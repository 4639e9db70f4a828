/*
 * Shows a colored tag for a subscription state. Each state is mapped to a localized label and a
 * ChangeDirection color, and both are passed on to coloredTagWithText.
 */
package app.ui.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di.default
import app.strings.StringResolver
import subscription.detail.SubscriptionState
import app.ui.component.ChangeDirection
import app.ui.component.coloredTagWithText
import localization.LocalizableString

@Composable
fun SubscriptionTagComponent(
    subscriptionState: SubscriptionState,
    modifier: Modifier = Modifier,
    ) {

    // ACTIVE gives a green tag and INACTIVE a red one. UNKNOWN yields an empty label, still
    // colored red, and skips the string lookup entirely.
    val (text, changeDirection) = when (subscriptionState) {
        SubscriptionState.ACTIVE -> {
            val subscriptionMessages = default.subscriptionMessages()
            StringResolver.resolve(LocalizableString(subscriptionMessages.screen, "DETAILS_STATE_ACTIVE")) to ChangeDirection.GREEN
        }
        SubscriptionState.INACTIVE -> {
            val subscriptionMessages = default.subscriptionMessages()
            StringResolver.resolve(LocalizableString(subscriptionMessages.screen, "DETAILS_STATE_INACTIVE")) to ChangeDirection.RED
        }
        SubscriptionState.UNKNOWN -> "" to ChangeDirection.RED
    }
    coloredTagWithText(
        text = text,
        changeDirection = changeDirection,
        modifier = modifier
        )
}
