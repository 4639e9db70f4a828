/*
 * Gives this package's callers many names for one text lookup. The default property, the
 * getter-style functions and both type aliases all lead to LocalizableString. The localized
 * functions resolve a LocalizableString through StringResolver.
 */
package locale

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
@get:JvmName("defaultValue") val default get() = LocalizableString
fun getDefault() = LocalizableString
fun getDefaultStrings() = LocalizableString
fun getLocaleStrings() = LocalizableString
fun localizations() = LocalizableString
fun localizedMessages() = LocalizableString
fun localizedStrings() = LocalizableString
fun stringCatalog() = LocalizableString
fun stringNamespaces() = LocalizableString
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
typealias LocaleManager = LocalizableString
typealias LocaleConfig = LocalizableString
fun appLocale() = LocalizableString
/**
 * Wraps the receiver with LocalizableString's one-argument constructor before resolving it.
 */
@JvmName("localizedTag") fun String.localized(): String = StringResolver.resolve(LocalizableString(this))
