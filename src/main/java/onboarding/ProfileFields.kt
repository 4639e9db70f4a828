package onboarding

import app.currency2.Country
import app.di2.getDefault
import app.onboarding2.FormField
import app.onboarding2.FormFieldState
import app.onboarding2.formatValue
import localization.LocalizableString
import localization.StringResolver
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/* The profile form's address, phone and birth-date fields (the steps' view models build them). */

private fun fieldText(key: String) =
    StringResolver.resolve(LocalizableString(getDefault().formFieldsTracker.section, key))

private fun signUpText(key: String) =
    StringResolver.resolve(LocalizableString(getDefault().signupMessages.screen, key))

/** Required address line. */
class AddressLine1Field : FormFieldState(FormField.ADDRESS_LINE_1, signUpText("CONFIRMATION_LABEL_ADDRESS_LINE_1"), hint = fieldText("ADDRESS_LINE_1_PLACEHOLDER")) {
    override val displayValue: String get() = formatValue()
}

/** Optional second address line. */
class AddressLine2Field : FormFieldState(FormField.ADDRESS_LINE_2, signUpText("CONFIRMATION_LABEL_ADDRESS_LINE_2"), isRequired = false, hint = fieldText("ADDRESS_LINE_2_PLACEHOLDER")) {
    override val displayValue: String get() = ""
}

class CityField : FormFieldState(FormField.CITY, signUpText("CONFIRMATION_LABEL_CITY"), hint = fieldText("CITY_PLACEHOLDER")) {
    override val displayValue: String get() = formatValue()
}

/** The state as typed text, for countries whose states the form does not list. */
class EmptyStateField : FormFieldState(FormField.STATE, signUpText("CONFIRMATION_LABEL_STATE"), hint = fieldText("STATE_PLACEHOLDER")) {
    override val displayValue: String get() = formatValue()
}

class PostalCodeField : FormFieldState(FormField.POSTAL_CODE, signUpText("CONFIRMATION_LABEL_POSTAL_CODE"), hint = fieldText("POSTAL_CODE_PLACEHOLDER")) {
    override val displayValue: String get() = formatValue()
}

/** The phone number without its country code; it follows the chosen country's phone pattern when the country has one. */
class PhoneNumberField : FormFieldState(FormField.PHONE, signUpText("CONFIRMATION_LABEL_PHONE")) {
    private var country: Country? = null

    fun setCountry(country: Country) {
        this.country = country
    }

    override val displayValue: String
        get() {
            val pattern = country?.phoneRegex
            return when {
                input.isBlank() -> formatValue()
                pattern != null && !Regex(pattern).matches(input) -> signUpText("INVALID_PHONE_NUMBER")
                else -> ""
            }
        }
}

/** The birth date typed as day/month/year; [calendar] holds it once it reads as a date. */
class BirthdayField : FormFieldState(FormField.BIRTHDAY, signUpText("CONFIRMATION_LABEL_BIRTH_DATE"), hint = DATE_PATTERN.uppercase()) {
    var calendar: Calendar? = null
        private set

    override val displayValue: String
        get() {
            if (input.isBlank()) return formatValue()
            calendar = try {
                val format = SimpleDateFormat(DATE_PATTERN, Locale.US).apply { isLenient = false }
                Calendar.getInstance().apply { time = format.parse(input)!! }
            } catch (e: ParseException) {
                null
            }
            return if (calendar == null) signUpText("INVALID_DATE") else ""
        }

    private companion object {
        const val DATE_PATTERN = "dd/MM/yyyy"
    }
}

/** The enabled countries that the second step's phone-country field lists. */
data class CountriesState(val countries: List<Country>)
