package app.operationdetails.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.d_2
import androidx.compose.ui.focus.l_2
import androidx.compose.ui.platform.I1_2
import androidx.compose.ui.platform.m0_2
import app.di2.localizedLabel
import app.theme2.LocalDimensions
import app.ui.component.FormTextField
import k0.b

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
    val focusManager = m0_2.f().current
    val keyboardController: I1_2? = m0_2.l().current
    val dimens = LocalDimensions.current
    // Remembered so the same requester survives recomposition and stays attached to the field it
    // is passed to.
    val focusRequester = remember { l_2() }

    FormTextField(
        modifier = modifier.padding(top = dimens.xSmall),
        formText = formText,
        onFormTextChanged = onFormTextChanged,
        keyboardActions = h0.x_2.a {
            // isDone decides whether the keyboard action ends input or moves on to the next field.
            if (isDone) {
                // When no keyboard controller is available, the action does nothing in this
                // branch.
                keyboardController?.hide()
            } else {
                focusManager.f(d_2.b.e())
            }
        },
        label = ComposableSingletons.labelContent,
        enabled = enabled,
        isError = !placeholder.isNullOrEmpty(),
        placeholderWithIcon = {
            if (!placeholder.isNullOrEmpty()) {
                // Move the focus to the field while the message is shown
                s0.N_2.f(Unit) {
                    // Only runs while the placeholder is non-empty, the same condition that sets
                    // isError.
                    focusRequester.e()
                }
                b(placeholder)
            }
        },
        singleLine = true,
        supportingText = {
            if (!label.isNullOrEmpty()) {
                // A null or empty label leaves the supporting text slot empty.
                b(label.localizedLabel())
            }
        },
        focusRequester = focusRequester
    )
}
