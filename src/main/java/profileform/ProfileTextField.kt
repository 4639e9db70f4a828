/*
 * Wraps the app's form text field for profile forms, adding a star to required labels and wiring
 * the keyboard's Next key to [onNext] so the form can move focus on.
 */
package profileform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.ui.component2.FormTextField

/**
 * A profile form's text field: its label (starred when required), the placeholder, the error under
 * it, and the keyboard's next action.
 */
@Composable
fun ProfileTextField(
    isRequired: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean,
    errorMessage: String,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    enabled: Boolean = true,
) {
    // The field always spans the full width; the error text appears only when isError is set and
    // the message is non-empty, so an error without text only marks the field.
    FormTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(if (isRequired) "$label *" else label) },
        placeholder = { Text(placeholder) },
        isError = isError,
        supportingText = if (isError && errorMessage.isNotEmpty()) ({ Text(errorMessage) }) else null,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onNext() }),
        singleLine = true,
    )
}
