/*
 * Gathers many spellings of one text lookup: each function either returns the LocalizableString
 * companion object itself or resolves a LocalizableString through strings.StringResolver. The
 * typealiases rename LocalizableString or that resolver, so any of these names gives the same
 * result.
 */
package app.localization

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun appStrings() = LocalizableString
/**
 * Returns the companion object, not a new value, so callers reach its members through this name.
 */
fun localizationNamespaces() = LocalizableString
fun localizationRegistry() = LocalizableString
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
fun getString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("getStringExt") fun LocalizableString.getString(): String = StringResolver.resolve(this)
fun resolveText(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveTextExt") fun LocalizableString.resolveText(): String = StringResolver.resolve(this)
fun translate(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("translateExt") fun LocalizableString.translate(): String = StringResolver.resolve(this)
typealias StringKey = LocalizableString
typealias TranslatableText = LocalizableString
/**
 * Aliases the resolver object itself rather than the string type.
 */
typealias Translator = strings.StringResolver
typealias Namespaces = LocalizableString
fun LocalizableString.localizableString(): String = StringResolver.resolve(this)
/** The text of this `"NAMESPACE:KEY"` tag. */
fun String.selectLocalizedTag(): String = StringResolver.resolve(LocalizableString(this))
