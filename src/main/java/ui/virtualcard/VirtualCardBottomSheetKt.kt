/*
 * Bottom sheet content that shows a localized virtual card confirmation message above a full-width
 * accept button. It holds no state and only reports the button press through onConfirmMethodClick,
 * so dismissal and any follow-up are up to the caller.
 */
package ui.virtualcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import components.PrimaryButton
import localization.LocalizableString
import localization.getString
import theme.LocalSpacing
import theme.typography
import translation.localize

@Composable
fun showAutomaticWithdrawSheet(
    modifier: Modifier = Modifier,
    onConfirmMethodClick: () -> Unit
) {
    val spacing = LocalSpacing.current
    // Padding comes before fillMaxWidth, so the column fills the available width inside the
    // content padding.
    Column(
        modifier = modifier
            .padding(spacing.contentPadding)
            .fillMaxWidth()
    ) {
        val virtualCardStrings = getString().virtualCard
        Text(
            text = LocalizableString(
                virtualCardStrings.messages,
                "US_USER_VIRTUAL_CARD_CONFIRMATION"
            ).localize(),
            fontWeight = FontWeight.SemiBold,
            style = typography.subtitle
        )
        // Top padding separates the button from the message by the theme's item spacing, and each
        // tap calls onConfirmMethodClick directly.
        PrimaryButton(
            modifier = Modifier
                .padding(top = spacing.itemSpacing)
                .fillMaxWidth(),
            onClick = onConfirmMethodClick
        ) {
            Text(text = getString().common.accept)
        }
    }
}
