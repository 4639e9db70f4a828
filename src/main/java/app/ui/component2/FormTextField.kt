/*
 * Wraps material3 OutlinedTextField and adds a forwarder to FullScreenLoaderView. The field holds
 * no text state of its own. The caller keeps the text and must write each onValueChange back into
 * value, or the field keeps showing the old text on the next recomposition.
 */
package app.ui.component2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/** The app's outlined form field (material3 OutlinedTextField) with the slots the form screens fill. */
@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    supportingText: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) {
    // Every parameter goes through by name. Those not exposed here, such as textStyle,
    // leadingIcon, prefix and maxLines, keep OutlinedTextField's defaults. singleLine defaults to
    // false, so the field wraps and grows over lines unless a caller sets it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        suffix = suffix,
        isError = isError,
        supportingText = supportingText,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
    )
}

/** The full-screen loader under the name the form screens call it by. */
@Composable
fun FullScreenLoader(modifier: Modifier = Modifier) = FullScreenLoaderView(modifier)
