package localization.resolver

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun LocalizableString.string(): String = StringResolver.resolve(this)
