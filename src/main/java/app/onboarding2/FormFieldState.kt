/*
 * Holds one form field's input, error text and invalid flag in Compose state, so the UI recomposes
 * when any of them changes. Subclasses supply displayValue as the error message for the current
 * input. validate copies that message into error and derives isInvalid from whether it is empty.
 * It skips the check for optional fields left blank.
 */
package app.onboarding2

import androidx.compose.runtime.mutableStateOf

abstract class FormFieldState(
    open val id: FormField,
    open val label: String,
    open val isRequired: Boolean = true,
    open val hint: String = "",
    open val isEnabled: Boolean = true,
) {
    private val inputState = mutableStateOf("")
    private val errorState = mutableStateOf("")
    private val invalidState = mutableStateOf(false)

    var input: String
        get() = inputState.value
        set(value) {
            inputState.value = value
        }

    var error: String
        get() = errorState.value
        set(value) {
            errorState.value = value
        }

    var isInvalid: Boolean
        get() = invalidState.value
        set(value) {
            invalidState.value = value
        }


    abstract val displayValue: String
    open fun validate(): Boolean {
        // Optional fields left blank are always valid.
        if (isRequired || input.isNotBlank()) {
            error = displayValue
            isInvalid = error.isNotEmpty()
        } else {
            error = ""
            isInvalid = false
        }
        return !isInvalid
    }
}
