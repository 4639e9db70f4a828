/*
 * Renders a title above a shaded row that shows a right-aligned value, with an optional button
 * that copies the value. Clipboard and spacing come from composition locals. A click hands the
 * value and the caller's onCopy to a private extension, which writes the clipboard and then runs
 * the callback.
 */
package app.ui.copyfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import theme.LocalDimensions
import localization.UiComponentFactory

@Composable
fun CopyableTitleBoxFieldComponent(
    title: String,
    value: String,
    showCopyButton: Boolean,
    modifier: Modifier = Modifier,
    onCopy: () -> Unit = {},
) {
    // Read during composition, so the click lambda captures this composition's clipboard.
    val clipboard = LocalClipboardManager.current
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensions.small),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge,
        )

        // The top padding adds to the column's medium spacing. Background comes after padding in
        // the chain, so the padded gap stays unshaded.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.medium)
                .background(AppColors.fieldBackground),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the value all the width the copy button leaves, so long values wrap
            // instead of pushing the button out.
            Text(
                text = value,
                modifier = Modifier
                    .weight(1f)
                    .padding(dimensions.extraSmall),
                color = AppColors.textPrimary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (showCopyButton) {
                IconButton(onClick = { clipboard.copyTextAndNotify(value, onCopy) }) {
                    Icon(
                        imageVector = UiComponentFactory.Companion.copyIcon(),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

private fun ClipboardManager.copyTextAndNotify(
    text: String,
    onCopy: () -> Unit,
) {
    val clipData = AnnotatedString(text)
    setText(clipData)

    // Runs only after setText, so the callback fires once the text is on the clipboard.
    onCopy()
}
