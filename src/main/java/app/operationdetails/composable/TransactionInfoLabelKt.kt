/*
 * Shows a label above its value in a column, with an optional icon button that copies the value to
 * the clipboard through IntentLauncher. The column takes whatever width the button leaves. Long
 * values therefore wrap inside the column and do not push the button out of the row.
 */
package app.operationdetails.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.resources.CommonIcons
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.utils.IntentLauncher

@Composable
internal fun TransactionInfoLabel(
    label: String,
    value: String,
    showCopyButton: Boolean,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // The context is read during composition so the click lambda can later pass it to the
    // clipboard helper, which runs outside composition.
    val context = LocalContext.current
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // fillMaxWidth combined with weight(1f) makes the column fill the width the button leaves.
        // spacedBy puts a fixed xSmall gap between the label and the value.
        Column(modifier = Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(dimensions.xSmall), horizontalAlignment = Alignment.Start) {
            Text(
                text = label,
                color = AppTypographyTokens.labelTextColor,
                style = MaterialTheme.typography.body2,
            )
            Text(
                text = value,
                color = AppTypographyTokens.valueTextColor,
                style = MaterialTheme.typography.body1,
            )
        }
        // Optional button that copies the shown value
        if (showCopyButton)
            // The lambda captures the current value. When value changes, recomposition creates a
            // new lambda, so the copied text always matches the text on screen.
            IconButton(onClick = { IntentLauncher.copyToClipboard(context, value) }) {
                // contentDescription is null, so screen readers give this button no spoken label.
                Icon(
                    painter = painterResource(CommonIcons.copyIcon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensions.medium),
                )
            }
    }
}
