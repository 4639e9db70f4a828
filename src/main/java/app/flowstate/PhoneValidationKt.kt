/*
 * Checks a phone number against its country's pattern and returns a localized error message, or
 * null when the number passes.
 */
package app.flowstate

import app.currency2.Country
import app.di2.default
import java.util.regex.Pattern
import localization.LocalizableString
import localization.resolver.resolve

fun validatePhoneNumber(country : Country?, phoneNumber: String): String? {
    // Empty input is rejected before the country is checked, even when the country is null.
    if (phoneNumber.isEmpty()) return LocalizableString(default().sendRequestMessages.screen, "COMMON_ERROR_EMPTY_FIELDS").resolve()

    if (country == null) return null
    // Without a country pattern, the number must be 6 to 15 digits.
    val pattern = country.phoneRegex ?: "^\\d{6,15}$"
    if (!Pattern.matches(pattern, phoneNumber)) {
        // Reads the digit bounds from the pattern's {min,max} quantifier
        val phoneNumbers = kotlin.runCatching { pattern.substringAfter("{").substringBefore("}").split(",").let {
            // For "^\d{6,15}$" this yields "6" to "15". A single bound such as {8} yields "8" to
            // "", which selects the length-only message.
            if (it.size == 1) it[0] to "" else it[0] to it[1]
        } }.getOrElse { "6" to "15" }
        val first = phoneNumbers.first
        val second = phoneNumbers.second
        return if (second.isNotEmpty()) default()
            .phoneFormatter()
            .formatPhone(second, first, phoneNumber)
            .resolve()
        else default()
            .phoneFormatter()
            .formatPhoneLength(first)
            .resolve()

    }
    return null
}
