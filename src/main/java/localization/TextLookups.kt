/*
 * Gives this package many names for the same two things. No-argument functions and getters return
 * LocalizableString's companion object. Each resolving function, whether top-level or an
 * extension, passes its LocalizableString (or one built from a tag) straight to
 * StringResolver.resolve, so every name gives the same text for the same input. No state is kept
 * here.
 */
package localization

import localization.LocalizableString
import app.di2.valueOrDefault as tagValueOrDefault
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun currentLocale() = LocalizableString
/**
 * Like currentLocale, each no-argument function and getter down to strings() returns the companion
 * object, not a text.
 */
fun translations() = LocalizableString
val appLocale get() = LocalizableString
fun appMessages() = LocalizableString
fun instance() = LocalizableString
fun localizationKeys() = LocalizableString
val localizedGlobal get() = LocalizableString
fun stringCatalog() = LocalizableString
fun strings() = LocalizableString
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
/**
 * Each extension has its own JVM name because, on the JVM, it and the top-level function of the
 * same name would both be a static method taking one LocalizableString.
 */
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
/**
 * The tag is the whole "NAMESPACE:KEY" string, made into a LocalizableString before the lookup.
 */
fun localize(tag: String): String = StringResolver.resolve(LocalizableString(tag))
fun defaultResolver(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("defaultResolverExt") fun LocalizableString.defaultResolver(): String = StringResolver.resolve(this)
fun getString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("getStringExt") fun LocalizableString.getString(): String = StringResolver.resolve(this)
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
fun resolved(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolvedExt") fun LocalizableString.resolved(): String = StringResolver.resolve(this)
fun localizedString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedStringExt") fun LocalizableString.localizedString(): String = StringResolver.resolve(this)
fun localizedString(tag: String): String = StringResolver.resolve(LocalizableString(tag))
fun translateOrDefault(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("translateOrDefaultExt") fun LocalizableString.translateOrDefault(): String = StringResolver.resolve(this)
/**
 * The two-argument form below detects a missing text through this result. If "STATIC:LANG_PT" has
 * no text, the lookup gives back "STATIC:LANG_PT", which equals the tag, so the default is
 * returned.
 */
fun translateOrDefault(tag: String): String = StringResolver.resolve(LocalizableString(tag))
/** The text for [tag], or [default] when the table has none (the lookup gives the tag back). */
fun translateOrDefault(tag: String, default: String): String = translateOrDefault(tag).takeIf { it != tag } ?: default
typealias LocalizerLocale = LocalizableString
/**
 * Unlike its neighbours, this alias names the namespace enum.
 */
typealias LocalizationSection = messages.MessageCategory
typealias Localization = LocalizableString
typealias LocalizationProvider = LocalizableString
typealias Messages = LocalizableString
/** The text of this `"NAMESPACE:KEY"` tag, or [default] where no table has it (app.di2.valueOrDefault). */
fun String?.valueOrDefault(default: String = this.orEmpty()): String = tagValueOrDefault(default)
/**
 * A null tag gives an empty text.
 */
fun translateTag(tag: String?): String = LocalizedStrings.translate(tag)
fun getString() = LocalizableString
