/*
 * Renders a confirmation sheet for deleting a virtual card, where the delete button stays disabled
 * until the user ticks an acknowledgement checkbox. The checkbox state lives only inside this
 * composable, so the caller supplies just two callbacks: onDeleteCard for the confirmed delete and
 * onDismiss for backing out. Content runs top to bottom as title, HTML-rendered explanation,
 * checkbox row, then the destructive and secondary buttons.
 */
package app.prepaidcard.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.locale
import app.theme2.AppColors
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.TextLocalizable
import app.ui.component.destructiveButton
import app.ui.component.htmlText
import app.ui.component.secondaryButton
import localization.LocalizableString
import localization.resolve

@Composable
fun VirtualCardDeleteSheet(
    onDeleteCard: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    // Remembered per composition, so it starts false each time the sheet enters composition, and
    // nothing here resets it after a delete click.
    var checked by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .padding(vertical = dimensions.mediumLarge)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        TextLocalizable(
            LocalizableString(LocalizableString.virtualCard.table, "DELETE_POPUP_TITLE"),
            Modifier
                .padding(horizontal = dimensions.medium),
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.subtitle1,
        )
        // htmlText takes an already resolved string rather than a LocalizableString, so the
        // paragraph is resolved here before rendering.
        htmlText(
            text = LocalizableString(locale.virtualCard.table, "DELETE_POPUP_PARAGRAPH").resolve(),
            Modifier
                .padding(horizontal = dimensions.medium),
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.body1,
        )

        // The row gets no horizontal padding, so the checkbox sits closer to the sheet edge than
        // the texts above it, and only the label gets end padding.
        Row(
            modifier = Modifier,
            Arrangement.Start,
            Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = { checked = it })
            TextLocalizable(
                text = LocalizableString(locale.virtualCard.table, "DELETE_POPUP_CHECKBOX"),
                modifier = Modifier.padding(end = dimensions.medium),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.body1,
            )
        }
        // Gated by checked: while the box is unticked the button ignores taps, so onDeleteCard
        // fires only after explicit acknowledgement, and unticking the box disables it again.
        destructiveButton(
            modifier = Modifier
                .padding(horizontal = dimensions.medium)
                .fillMaxWidth(),
            enabled = checked,
            onClick = onDeleteCard,
        ) {
            TextLocalizable(LocalizableString(locale.virtualCard.table, "DELETE_BUTTON"))
        }
        // Always enabled, so the user can leave without touching the checkbox.
        secondaryButton(
            modifier = Modifier
                .padding(horizontal = dimensions.medium)
                .fillMaxWidth(),
            onClick = onDismiss
        ) {
            TextLocalizable(LocalizableString(locale.virtualCard.table, "DONT_DELETE_BUTTON"))
        }
    }
}
