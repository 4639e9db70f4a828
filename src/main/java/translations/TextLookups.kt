package translations

import app.di2.valueOrDefault as tagValueOrDefault
import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
val default get() = LocalizableString
fun getDefaultLocalizations() = LocalizableString
fun getTranslations() = LocalizableString
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun translate(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("translateExt") fun LocalizableString.translate(): String = StringResolver.resolve(this)
typealias TranslationKey = LocalizableString
fun valueOrDefault(tag: String?): String = tag.tagValueOrDefault()
