/*
 * Renders a single-line text field for a reference ID whose error state, placeholder and focus all
 * follow the placeholder argument. When that argument is non-empty, the field is flagged as an
 * error, shows that text and pulls focus once as the text enters composition. The keyboard action
 * either hides the soft keyboard or advances focus, depending on isDone. The label slot always
 * uses the shared lambda, and the label argument appears only as supporting text.
 */
package app.operationdetails.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.locale.localized
import app.theme2.LocalDimensions
import app.ui.component.FormTextField

/**
 * Reference ID input field. The keyboard action hides the keyboard when [isDone] is set and
 * moves the focus otherwise; a non-empty [placeholder] marks the field as erroneous.
 */
@Composable
fun ConfirmationReferenceIdInput(
    modifier: Modifier = Modifier,
    label: String?,
    formText: String,
    placeholder: String?,
    isDone: Boolean = false,
    onFormTextChanged: (String) -> Unit,
    enabled: Boolean = true,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val dimens = LocalDimensions.current
    // remember keeps one requester across recompositions, so the modifier and the launched effect
    // refer to the same instance.
    val focusRequester = remember { FocusRequester() }

    FormTextField(
        modifier = modifier.padding(top = dimens.xSmall).focusRequester(focusRequester),
        value = formText,
        onValueChange = onFormTextChanged,
        keyboardActions = KeyboardActions {
            if (isDone) {
                // The controller can be null, and then this action does nothing.
                keyboardController?.hide()
            } else {
                focusManager.moveFocus(FocusDirection.Next)
            }
        },
        label = ComposableSingletons.labelContent,
        enabled = enabled,
        isError = !placeholder.isNullOrEmpty(),
        placeholderContent = {
            if (!placeholder.isNullOrEmpty()) {
                // Move the focus to the field while the message is shown
                LaunchedEffect(Unit) {
                    // The Unit key runs this once each time the branch enters composition. If the
                    // placeholder becomes empty and later non-empty again, focus is requested
                    // again.
                    focusRequester.requestFocus()
                }
                Text(placeholder)
            }
        },
        singleLine = true,
        supportingText = {
            if (!label.isNullOrEmpty()) {
                // Nothing is shown when the label is null or empty.
                Text(label.localized())
            }
        },
    )
}
