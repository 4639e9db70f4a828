package app.ui.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.localization.localize
import app.strings.appStrings
import app.theme2.AppColors
import app.theme2.AppTypography
import app.theme2.LocalDimensions
import app.ui.component.DestructiveOutlineButton
import localization.LocalizableString
import subscription.detail.SubscriptionState

/**
 * Displays a subscription card with the subscription state tag, a details text and
 * optional payment history, view plan and cancel actions.
 *
 * @param subscriptionState The state of the subscription, shown as a tag
 * @param details Details text to display (e.g., the next payment date)
 * @param enabled Whether to show the payment history link
 * @param loading Whether to show the view plan link
 * @param visible Whether to show the cancel button
 * @param onPaymentHistory Callback invoked when the payment history link is clicked
 * @param onViewPlan Callback invoked when the view plan link is clicked
 * @param onCancelPlan Callback invoked when the cancel button is clicked
 * @param modifier Modifier applied to the card
 */
@Composable
fun SubscriptionCardSettingsComponent(
    subscriptionState: SubscriptionState,
    details: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    visible: Boolean = false,
    onPaymentHistory: () -> Unit,
    onViewPlan: () -> Unit,
    onCancelPlan: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read inside composition, so the card follows whatever dimensions the nearest provider
    // supplies.
    val dimension = LocalDimensions.current
    val cardShape = RoundedCornerShape(1.dp)

    // fillMaxWidth is chained after the caller's modifier, so the card always spans the available
    // width whatever that modifier sets.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = cardShape,
        elevation = dimension.xSmall,
    ) {
        // spacedBy puts the medium gap only between children that are actually emitted, so hidden
        // links or a hidden button leave no empty gap.
        Column(
            modifier = Modifier.padding(dimension.medium),
            verticalArrangement = Arrangement.spacedBy(dimension.medium),
        ) {
            // Subscription state tag
            SubscriptionTagComponent(subscriptionState)

            // Details regarding the subscription
            Text(
                text = details,
                style = AppTypography.typography.body,
                fontWeight = FontWeight.Medium,
                color = AppColors.bodyText,
            )

            // The flag names do not match what they control: enabled gates the payment history
            // link, loading gates the view plan link, and visible gates the cancel button.
            if (enabled) {
                // Link to the payment history
                Text(
                    text = localize(LocalizableString(appStrings().subscription.namespace, "DETAILS_HISTORY_CTA")),
                    modifier = Modifier.clickable(onClick = onPaymentHistory),
                    style = AppTypography.typography.link,
                    fontWeight = FontWeight.Medium,
                    color = AppColors.link,
                )
            }

            // Defaults to false, so callers that omit it get no view plan link even though
            // onViewPlan is required.
            if (loading) {
                // Link to view the plan
                Text(
                    text = localize(LocalizableString(appStrings().subscription.namespace, "DETAILS_PROGRAM_CTA")),
                    modifier = Modifier.clickable(onClick = onViewPlan),
                    style = AppTypography.typography.link,
                    fontWeight = FontWeight.Medium,
                    color = AppColors.link,
                )
            }

            // The label comes from the shared singleton lambda rather than an inline block, so
            // every card reuses one content instance.
            if (visible) {
                // A button to cancel
                DestructiveOutlineButton(
                    onClick = onCancelPlan,
                    content = ComposableSingletons.cancelButtonLambda,
                )
            }
        }
    }
}
