/*
 * Shows an animated info box with the payout state's title and description, plus a full-width
 * action button whose label depends on the verification step. The box is hidden when there is no
 * payout state. The label is resolved once up front, so both whether the button appears and what
 * it says come from the same value.
 */
package ui.virtualcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.Messages
import app.home2.PayoutState
import app.home2.VerificationStep
import app.theme2.LocalDimensions
import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults
import app.ui.component.PrimaryButton
import app.ui.component.StringResolver
import localization.LocalizableString

@Composable
fun LimitedUserStatusBanner(
    payoutState: PayoutState?,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimension = LocalDimensions.current
    // VERIFY and ENHANCE_VERIFY map to their own settings strings; a missing payout state yields
    // null, which resolves to no label and therefore no button.
    val actionLabel = when (payoutState?.type) {
        VerificationStep.VERIFY ->
            LocalizableString(
                Messages.default().settingsMessages.screen,
                "VERIFICATION_NOW",
            )

        VerificationStep.ENHANCE_VERIFY ->
            LocalizableString(
                Messages.default().settingsMessages.screen,
                "VERIFICATION_ENHANCE_VERIFY_NOW",
            )

        null -> null
    }?.let { StringResolver.resolve(it) }

    // Visibility follows payoutState being non-null; the caller's modifier goes on this animated
    // wrapper, not on the box inside.
    AnimatedVisibility(
        visible = payoutState != null,
        modifier = modifier,
    ) {
        AlertBox(
            colors = AlertBoxColorDefaults.info.copy(
                MaterialTheme.colorScheme.surface,
                MaterialTheme.colorScheme.onSurface,
            ),
            content = {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(dimension.small),
                ) {
                    // During the exit animation the content can recompose after payoutState has
                    // become null, so title and description fall back to empty text.
                    Text(
                        text = payoutState?.title?.let { StringResolver.resolve(it) } ?: "",
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(
                        text = payoutState?.description?.let { StringResolver.resolve(it) } ?: "",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // With a null label the button is left out, leaving only the title and
                    // description.
                    if (actionLabel != null) {
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth().height(dimension.large),
                            onClick = onActionClick,
                        ) {
                            Text(text = actionLabel)
                        }
                    }
                }
            },
        )
    }
}
