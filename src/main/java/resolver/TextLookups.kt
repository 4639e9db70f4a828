/*
 * Offers the same string lookup under five names, each both as a plain function and as an
 * extension on LocalizableString.
 */
package resolver

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
/**
 * JvmName is needed because the extension and the plain function of the same name would both
 * compile to a static method taking one LocalizableString.
 */
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
fun stringResolver(stringResource: LocalizableString): String = StringResolver.resolve(stringResource)
@JvmName("stringResolverExt") fun LocalizableString.stringResolver(): String = StringResolver.resolve(this)
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
fun resolved(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolvedExt") fun LocalizableString.resolved(): String = StringResolver.resolve(this)
