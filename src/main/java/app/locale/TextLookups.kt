package app.locale

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun appStrings() = LocalizableString
val messageCatalog get() = LocalizableString
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
typealias LocaleProvider = LocalizableString
