package stringresolver

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun toLocalizedString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("toLocalizedStringExt") fun LocalizableString.toLocalizedString(): String = StringResolver.resolve(this)
