/*
 * Wraps material3 OutlinedTextField with a leading slot and a line limit. The caller owns the text
 * and must feed each change back through text for the field to update.
 */
package app.ui.component2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's outlined form field for plain text with a leading slot (the country picker's search box). */
@Composable
fun FormTextFieldString(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
) {
    // singleLine is derived from maxLines, and only maxLines == 1 makes the field single-line. For
    // example, 1 gives true, while 2 or the default Int.MAX_VALUE give false and the field can
    // grow.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
    )
}
