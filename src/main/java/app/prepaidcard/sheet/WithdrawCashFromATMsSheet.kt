/*
 * Renders the withdraw-cash-from-ATMs sheet as a full-width column with an uppercased title, a
 * description in the secondary text colour and a full-width primary button, with all text taken
 * from prepaidCardMessages keys. Clicking the button only calls onGotIt.
 */
package app.prepaidcard.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.di2.default
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString
import localization.defaultResolver

@Composable
fun WithdrawCashFromATMsSheet(
    modifier: Modifier = Modifier,
    onGotIt: () -> Unit
) {
    val dimensions = LocalDimensions.current
    val messages = default.prepaidCardMessages

    // Insets for the navigation bar are applied before the medium padding, so content sits above
    // the bar plus that spacing.
    Column(
        modifier = modifier.navigationBarsPadding().padding(dimensions.medium).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Uppercasing happens after resolution, so every translation displays in capitals
        // regardless of how it is stored.
        Text(
            text = defaultResolver(
                LocalizableString(messages.category, "CARD_DASHBOARD_WITHDRAW_MODAL_TITLE")
            ).uppercase(),
            modifier = Modifier.padding(top = dimensions.medium),
            letterSpacing = 2.4.sp,
            style = MaterialTheme.typography.h6,
        )

        // Copying body2 changes only its colour and keeps the rest of that style.
        Text(
            text = defaultResolver(
                LocalizableString(messages.category, "CARD_DASHBOARD_WITHDRAW_MODAL_DESCRIPTION")
            ),
            modifier = Modifier.padding(top = dimensions.medium),
            style = MaterialTheme.typography.body2.copy(color = AppColors.textSecondary),
        )

        // Spacing between children comes from each one's top padding, since Arrangement.Top adds
        // no gap.
        PrimaryButton(
            modifier = Modifier
                .padding(top = dimensions.medium)
                .fillMaxWidth(),
            onClick = onGotIt,
        ) {
            Text(defaultResolver(
                LocalizableString(messages.category, "CARD_DASHBOARD_WITHDRAW_MODAL_CTA")
            ))
        }
    }
}
