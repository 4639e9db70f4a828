package profilefields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboarding2.FormFieldState
import profileform.ProfileTextField

/* The second profile step's fields, drawn with the profile form's text field. */

@Composable
fun drawProfileTextField(
    enabled: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isRequired: Boolean,
    errorMessage: String,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
) = ProfileTextField(isRequired, value, onValueChange, label, errorMessage.isNotEmpty(), errorMessage, onNext, modifier, hint, enabled)

/** The phone number field; Next moves on to the following field. */
@Composable
fun focusableInputField(
    field: FormFieldState,
    onNext: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) = ProfileTextField(field.isRequired, field.input, onValueChange, field.label, field.isInvalid, field.error, onNext, modifier, field.hint, field.isEnabled)

/** The birth date, typed as the field's hint shows it. */
@Composable
fun birthDateInputField(field: FormFieldState, onValueChange: (String) -> Unit) =
    ProfileTextField(field.isRequired, field.input, onValueChange, field.label, field.isInvalid, field.error, {}, Modifier, field.hint, field.isEnabled)
