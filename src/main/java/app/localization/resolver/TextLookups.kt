package app.localization.resolver

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun resolving(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolvingExt") fun LocalizableString.resolving(): String = StringResolver.resolve(this)
