/*
 * A required country picker for the phone number. select stores the chosen Country, writes its
 * phone code and name into input, and looks up its position in items by id. Validity depends only
 * on that position, never on the input text.
 */
package app.onboarding2

import androidx.compose.runtime.mutableStateOf
import app.currency2.Country
import app.di2.getDefault
import localization.LocalizableString
import localization.StringResolver

class PhoneCountryField(private val items: List<Country>) : FormFieldState(
    id = FormField.PHONE_COUNTRY,
    label = StringResolver.resolve(
        LocalizableString(
            prefix = getDefault().signupMessages.screen,
            code = "CONFIRMATION_LABEL_COUNTRY",
        ),
    ),
    isRequired = true,
) {
    private val selectedState = mutableStateOf<Country?>(null)
    val selected: Country?
        get() = selectedState.value
    private var selectedIndex = -1

    override val displayValue: String
        get() = if (isInvalid) StringResolver.resolve(getDefault().formMessages.formRequired(label)) else ""

    override fun validate(): Boolean {
        // isInvalid must be set before error, because displayValue reads it.
        isInvalid = selectedIndex < 0
        error = displayValue
        return !isInvalid
    }

    private fun setSelectedItem(value: Country?) {
        selectedState.value = value
    }

    fun select(selected: Country) {
        setSelectedItem(selected)
        input = "${selected.phoneCode} ${selected.name}"
        selectedIndex = items.indexOfFirst { it.id == selected.id }
        // A country whose id is absent from items gives -1, so any earlier error stays and
        // validate fails.
        if (selectedIndex >= 0) {
            isInvalid = false
            error = ""
        }
    }

    companion object
}
