/*
 * Shows a labelled value in a full-width row: the title sits above the value in a column that
 * takes the free width, and when isCopyable is true an icon button follows it. Pressing the button
 * passes the clipboard manager read during composition to copyValueToClipboard, which writes the
 * value and then runs onCopy.
 */
package app.ui.copyfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.painterResource
import app.resources.DefaultAvatarResources
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

@Composable
fun CopyableDataFieldComponent(
        title: String,
        value: String,
        isCopyable: Boolean,
        modifier: Modifier = Modifier,
        onCopy: () -> Unit = {
        },
) {
    // Read here during composition because the click lambda is not composable and cannot read
    // composition locals itself.
    val clipboard = LocalClipboardManager.current
    val dimensions = LocalDimensions.current

    Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the button, keeping the button
        // at the row's end however long the value is.
        Column(
                modifier = Modifier
                        .padding(
                                vertical = dimensions.small,
                        )
                        .weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensions.xxSmall),
                horizontalAlignment = Alignment.Start,
        ) {
            Text(
                    text = title,
                    style = AppTypography.typography.titleStyle,
                    color = AppTypographyTokens.titleColor,
            )
            Text(
                    text = value,
                    style = AppTypography.typography.valueStyle,
                    color = AppTypographyTokens.valueColor,
            )
        }
        // When false no button is drawn and the column spans the whole row.
        if (isCopyable) {
            IconButton(
                    onClick = {
                        copyValueToClipboard(
                                clipboard,
                                value,
                                onCopy,
                        )
                    },
                    content = {
                        Icon(painterResource(DefaultAvatarResources.copyIcon), null, tint = AppTypographyTokens.iconTint)
                    },
            )
        }
    }
}

private fun copyValueToClipboard(
        clipboardManager: ClipboardManager,
        value: String,
        onCopy: () -> Unit,
) {
    // The value goes in as a plain AnnotatedString with no styling.
    clipboardManager.setText(
            AnnotatedString(value)
    )
    // Runs only after setText returns, so the callback sees the clipboard already holding the
    // value.
    onCopy()
}
