/*
 * Gives several names for one text lookup. Each function, whether free or called on the key,
 * passes its LocalizableString straight to StringResolver.resolve, and each typealias renames
 * LocalizableString, LocalizedStrings or StringResolver. So any spelling a caller picks resolves
 * the same way.
 */
package translation

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun translationModules() = LocalizableString
fun translate(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("translateExt") fun LocalizableString.translate(): String = StringResolver.resolve(this)
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
typealias LocalizationKey = LocalizableString
typealias TextKey = LocalizableString
typealias TranslatedText = LocalizableString
typealias LocalizedStrings = localization.LocalizedStrings
typealias Translations = strings.StringResolver
/**
 * This is the receiver form of Localize.kt's free localize, for callers that hold a
 * LocalizableString rather than a tag string.
 */
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
