package app.ui.component

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
typealias StringResolver = strings.StringResolver
