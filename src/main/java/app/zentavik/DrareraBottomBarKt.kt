package app.zentavik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.component.PrimaryButton
import app.ui.component.resolveString
import localization.LocalizableString
import app.ui.theme.AppTheme

/**
 * Displays the title, body and primary button of the Drarera bottom bar.
 *
 * @param title The title of the bar.
 * @param body The body text of the bar.
 * @param onDrareraContinue The callback function to invoke when the user clicks
 * the primary button.
 */
@Composable
fun DrareraBottomBar(
    title: String,
    body: String,
    onDrareraContinue: () -> Unit,
) {
    // Title, body and button are stacked top to bottom and aligned to the start, with 16dp padding
    // all round.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title shares the body's text style and differs only by its semibold weight.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = AppTheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        Text(
            text = body,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium.copy(color = AppTheme.textPrimary),
        )
        // The button label is resolved from the Drarera category under the "SELECT_LABEL" key, so
        // the caller cannot change it. Its extra top padding separates it from the body text.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            onClick = { onDrareraContinue() },
            content = {
                Text(
                    text = resolveString(
                        LocalizableString(LocalizableString.amountMessages.category, "SELECT_LABEL")
                    )
                )
            },
        )
    }
}
