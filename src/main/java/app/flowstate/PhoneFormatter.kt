package app.flowstate

import localization.LocalizableString
import localization.MessageArg.Literal
import messages.MessageCategory

/** The texts of a phone number of the wrong length (ERRORS: FORM_REGEX_PHONE, FORM_REGEX_PHONE_EXACT_LENGTH). */
object PhoneFormatter {
    fun formatPhone(max: String, min: String, name: String): LocalizableString = LocalizableString(MessageCategory.ERRORS,
        "FORM_REGEX_PHONE", mapOf("name" to Literal(name), "min" to Literal(min), "max" to Literal(max)))

    fun formatPhoneLength(number: String): LocalizableString =
        LocalizableString(MessageCategory.ERRORS, "FORM_REGEX_PHONE_EXACT_LENGTH", mapOf("number" to Literal(number)))
}

/** The phone formatter, reached from the text lookup (`default().phoneFormatter()`). */
fun LocalizableString.Companion.phoneFormatter(): PhoneFormatter = PhoneFormatter
