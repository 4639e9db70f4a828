package extensions

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun asString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("asStringExt") fun LocalizableString.asString(): String = StringResolver.resolve(this)
