@file:JvmName("LocaleDefaults")

package app.di2

import localization.LocalizableString
import strings.StringResolver
import app.translation.TranslatorHolder
import java.util.Locale

fun getDefault(): LocalizableString.Companion = LocalizableString

/**
 * Joins namespace and key with ':' so that valueOrDefault can later split on the part after ':'.
 */
fun LocalizableString.toKeyString(): String {
    return "$namespace:$namespaceKey"
}

fun currentLocale(): Locale {
    // Lowercases the raw locale value before building the Locale, so the language tag is always
    // lowercase.
    return Locale(TranslatorHolder.translator.locale.rawValue.lowercase())
}

// Falls back to [default] when the resolved text equals the part of the key after ':'.
fun String?.valueOrDefault(default: String = this.orEmpty()): String {
    // A null receiver resolves as an empty key.
    val value = StringResolver.resolve(LocalizableString(this.orEmpty()))
    return if (value != this?.substringAfter(":")) value else default
}
