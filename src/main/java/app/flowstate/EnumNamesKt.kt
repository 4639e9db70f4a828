package app.flowstate

import app.analytics.sources.MessageCategory
import app.di2.valueOrDefault
import java.util.Locale
import localization.LocalizableString
import localization.resolver.resolve

fun String?.toEnumConstantName(): String {
    // Null or empty input gives an empty string, never the ENUM_ key.
    if (isNullOrEmpty()) return ""
    // Every non-word character becomes an underscore, so "credit card" maps to the key
    // ENUM_CREDIT_CARD.
    val key = "ENUM_" + uppercase(Locale.ROOT).replace("""\W""".toRegex(), "_")
    val value = LocalizableString(MessageCategory.FORM_FIELDS, key).resolve()
    // An unresolved key comes back unchanged; fall back to the original text then
    return (if (value == key) null else value)
        ?: this
}

/** An option of a form field in the user's language (its enum text), or the option itself. */
fun optionDisplayName(option: String): String = option.toEnumConstantName()

fun String?.localizePaymentMethod() = this?.let {
    // Tries the plain key first, then the FORM_FIELDS-prefixed key, and finally the raw value.
    it.valueOrDefault("FORM_FIELDS:$it".valueOrDefault(it))
        .replace("{{paymentMethod}}", it.valueOrDefault())
}
