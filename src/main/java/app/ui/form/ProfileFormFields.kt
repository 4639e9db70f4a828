/*
 * Compose input fields for a profile form. The birth date and phone number fields read label,
 * value, required flag, error and placeholder from their state object and pass them to
 * ProfileTextField. ProfileTextField wraps FormTextField.formTextField: it strips newlines (and,
 * when singleLine is false, leading spaces) from typed text, advances on a hardware Enter, and
 * shows either the error text or the placeholder. The birth date field is read-only, so its value
 * changes only through the date picker, which writes into the field state and then reports the new
 * value.
 */
package app.ui.form

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.di2.getDefault
import app.onboarding2.Account
import app.onboarding2.CardScreenState
import app.ui.component.FormTextField
import localization.LocalizableString
import resolver.StringResolver
import java.util.Calendar

@Composable
internal fun BirthDateInputField(
    field: CardScreenState,
    onDateSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Picker opens on the date 18 years ago
    val calendar = remember {
        // remember keeps the date from the first composition, so recomposition does not move the
        // picker's starting date.
        Calendar.getInstance().also { it.add(Calendar.YEAR, -18) }
    }
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    // The dialog and its callback are built once, capturing the context and field from the first
    // composition.
    val datePickerDialog = remember {
        DatePickerDialog(
            context,
            { _, y, m, d ->
                val selected = Calendar.getInstance().apply { set(y, m, d) }
                // setDate runs first so that field.value() below returns the text after the
                // update.
                field.setDate(selected)
                onDateSelected(field.value())
            },
            year,
            month,
            day
        )
    }
    val displayedValue = field.value()
    val label = field.label()
    val requiresValue = field.isRequired()
    val errorMessage = if (field.hasError()) field.errorMessage() else null
    val placeholder = field.placeholder()

    // The typing and Next callbacks do nothing here, and readOnly is set, so the picker is the
    // only way to change the value.
    ProfileTextField(
        value = displayedValue,
        label = label,
        requiresValue = requiresValue,
        errorMessage = errorMessage,
        onValueChange = {},
        onNextAction = {},
        modifier = modifier.fillMaxWidth(),
        singleLine = false,
        trailingIcon = {
            val openDialog = remember(datePickerDialog) { { datePickerDialog.show() } }
            IconButton(onClick = openDialog) {
                Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
            }
        },
        readOnly = true,
        placeholder = placeholder
    )
}

@Composable
internal fun PhoneNumberInputField(
    field: Account,
    onNextAction: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Because singleLine is false, ProfileTextField drops leading spaces as well as newlines from
    // the phone text.
    ProfileTextField(
        value = field.value(),
        label = field.label(),
        requiresValue = field.isRequired(),
        errorMessage = if (field.hasError()) field.errorMessage() else null,
        onValueChange = { updatedValue ->
            onValueChange(updatedValue)
        },
        onNextAction = onNextAction,
        modifier = modifier.fillMaxWidth(),
        singleLine = false,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
        trailingIcon = null,
        readOnly = false,
        placeholder = field.placeholder()
    )
}

/**
 * formTextField always receives singleLine = true; this function's singleLine parameter only
 * chooses the trimming rule. The default placeholder is the MANDATORY_LABEL string from the
 * default localization section.
 */
@Composable
internal fun ProfileTextField(
    singleLine: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    requiresValue: Boolean,
    errorMessage: String?,
    onNextAction: () -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    ),
    trailingIcon: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
    placeholder: String = StringResolver.resolve(
        LocalizableString(getDefault().localization().getSection(), "MANDATORY_LABEL")
    )
) {
    // The IME action runs onNextAction without the required-value check that the Enter key handler
    // applies.
    val keyboardActions = KeyboardActions {
        onNextAction()
    }
    FormTextField.formTextField(
        value = value,
        onValueChange = { updatedValue ->
            val trimmedValue = updatedValue.replace("\n", "")
            val formattedValue = if (singleLine) {
                // For typed input " Ann\n" this branch yields " Ann", while the other branch
                // yields "Ann".
                trimmedValue
            } else {
                // With singleLine false leading spaces are also removed on every keystroke, while
                // spaces after text are kept. With singleLine true only
                // newlines are dropped.
                trimmedValue.trimStart()
            }
            onValueChange(formattedValue)
        },
        modifier = modifier.onKeyEvent { keyEvent ->
            if (keyEvent.type == KeyEventType.KeyUp) {
                // Only key-up is checked, so a single press advances once rather than on both down
                // and up.
                val isImeAction = keyEvent.key == Key.Enter || keyEvent.key == Key.NumPadEnter
                if (isImeAction) {
                    // With requiresValue true and value "", Enter is not consumed and focus does
                    // not advance.
                    if (!requiresValue || value.isNotEmpty()) {
                        onNextAction()
                        return@onKeyEvent true
                    }
                }
            }
            // Unhandled events return false so other handlers still receive them.
            false
        },
        readOnly = readOnly,
        label = { Text(label) },
        trailingIcon = trailingIcon,
        isError = !errorMessage.isNullOrBlank(),
        supportingText = {
            if (!errorMessage.isNullOrBlank()) {
                // A blank errorMessage counts as no error, both here and for isError.
                Text(errorMessage)
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        prefix = {
            if (placeholder.isNotBlank() && errorMessage.isNullOrBlank()) {
                Text(
                    placeholder
                )
            }
        },
    )
}
