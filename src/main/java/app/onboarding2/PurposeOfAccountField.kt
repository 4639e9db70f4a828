/*
 * A required single-choice field for the account purpose. select stores the chosen
 * LocalizableString, puts its resolved text into input, and finds its index in items by equality.
 * validate marks the field invalid while no listed item has been chosen, whatever input holds.
 */
package app.onboarding2

import androidx.compose.runtime.mutableStateOf
import app.di2.getDefault
import localization.LocalizableString
import localization.StringResolver

class PurposeOfAccountField(val items: List<LocalizableString>) : FormFieldState(
    id = FormField.PURPOSE_OF_ACCOUNT,
    label = StringResolver.resolve(
        LocalizableString(
            prefix = getDefault().signupMessages.screen,
            code = "ACCOUNT_PURPOSE_LABEL",
        ),
    ),
    isRequired = true,
) {
    private val selectedState = mutableStateOf<LocalizableString?>(null)
    val selected: LocalizableString?
        get() = selectedState.value

    private var selectedIndex = -1

    override val displayValue: String
        get() = if (isInvalid) StringResolver.resolve(getDefault().formMessages.formRequired(label)) else ""

    override fun validate(): Boolean {
        // This is set before error, because displayValue reads isInvalid.
        isInvalid = selectedIndex < 0
        error = displayValue
        return !isInvalid
    }

    /**
     * This function is public but only updates selected, not input or selectedIndex, so validate
     * ignores a value set only here.
     */
    fun setSelectedItem(value: LocalizableString?) {
        selectedState.value = value
    }

    fun select(selected: LocalizableString) {
        setSelectedItem(selected)
        input = selected.let(StringResolver::resolve)
        selectedIndex = items.indexOfFirst { it == selected }
        if (selectedIndex >= 0) {
            isInvalid = false
            error = ""
        }
    }

    companion object
}
