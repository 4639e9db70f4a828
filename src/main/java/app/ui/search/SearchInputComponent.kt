/*
 * Renders a single-line search text field with two clearing controls driven by caller state. A
 * leading close button fades in only while isFocused is true and calls onClear. The trailing
 * button inside the field always calls onTextChange with an empty string, whatever icon it shows.
 * No text is held here, so the caller must pass each onTextChange value back through text for the
 * field to update.
 */
package app.ui.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.FormTextField
import resources.DefaultAvatarResources

@Composable
fun SearchInputComponent(
    text: String,
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit,
    placeholder: (@Composable () -> Unit)? = null,
    isFocused: Boolean = false,
    onClear: () -> Unit = {},
) {
    val dimensions = LocalDimensions.current
    // The trailing button shows a different icon once text has been entered
    val inputIcon = if (text.isEmpty()) DefaultAvatarResources.emptyTextIcon else DefaultAvatarResources.clearTextIcon

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Because visibility is animated, the text field's start edge moves as the close button
        // enters and exits.
        AnimatedVisibility(
            visible = isFocused,
        ) {
            // The text is left to the caller: this button only invokes onClear and never calls
            // onTextChange itself.
            IconButton(
                onClick = onClear,
                content = {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically).padding(end = dimensions.medium),
                        tint = AppTypographyTokens.iconTint(),
                    )
                },
            )
        }
        // fillMaxWidth inside the Row takes only the width left after the optional close button.
        FormTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = placeholder,
            trailingIcon = {
                IconButton(
                    onClick = {
                        onTextChange("")
                    },
                    content = {
                        Icon(
                            painter = painterResource(inputIcon),
                            contentDescription = "",
                            tint = AppTypographyTokens.iconTint(),
                        )
                    },
                )
            },
            singleLine = true,
        )
    }
}
