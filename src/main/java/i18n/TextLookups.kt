package i18n

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun localization() = LocalizableString
fun messageCatalog() = LocalizableString
fun messages() = LocalizableString
fun translations() = LocalizableString
fun translate(text: LocalizableString): String = StringResolver.resolve(text)
fun translate(tag: String?): String = StringResolver.resolve(LocalizableString(tag.orEmpty()))
@JvmName("translateExt") fun LocalizableString.translate(): String = StringResolver.resolve(this)
typealias Localization = LocalizableString
