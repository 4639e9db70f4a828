/*
 * Every function here, plain or extension, passes its LocalizableString to StringResolver.resolve
 * and returns that text unchanged, so any of these names gives the same result as another for the
 * same key. The four no-argument functions return LocalizableString itself, and the type aliases
 * only rename types.
 */
package strings

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun appStrings() = LocalizableString
/**
 * Like appStrings, these return the same LocalizableString value and never call the translator.
 */
fun localizedStrings() = LocalizableString
fun currentStrings() = LocalizableString
fun stringTables() = LocalizableString
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
/**
 * Each extension needs its own JvmName because a top-level function and an extension with the same
 * name both compile to a static method taking one LocalizableString in this file's class, and
 * those signatures would clash.
 */
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
fun asString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("asStringExt") fun LocalizableString.asString(): String = StringResolver.resolve(this)
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
fun localizedString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedStringExt") fun LocalizableString.localizedString(): String = StringResolver.resolve(this)
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
fun resolveInComposable(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveInComposableExt") fun LocalizableString.resolveInComposable(): String = StringResolver.resolve(this)
fun stringResolver(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("stringResolverExt") fun LocalizableString.stringResolver(): String = StringResolver.resolve(this)
fun stringResource(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("stringResourceExt") fun LocalizableString.stringResource(): String = StringResolver.resolve(this)
fun stringValue(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("stringValueExt") fun LocalizableString.stringValue(): String = StringResolver.resolve(this)
typealias StringKey = LocalizableString
/**
 * Unlike the aliases around it, LocalizedStrings names localization.LocalizedStrings, a different
 * type from LocalizableString.
 */
typealias LocalizedStrings = localization.LocalizedStrings
typealias Localization = LocalizableString
typealias AppStrings = LocalizableString
