/*
 * Offers the text lookup in this package under five names, each as a plain function and as an
 * extension. Every one passes its key to StringResolver.resolve and returns the translated text,
 * so swapping one name for another changes nothing.
 */
package text

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
/**
 * The JvmName keeps this extension's compiled static method apart from localize(text), which has
 * the same JVM signature; each pair below follows the same rule.
 */
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
fun localizedText(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedTextExt") fun LocalizableString.localizedText(): String = StringResolver.resolve(this)
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun resolveString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveStringExt") fun LocalizableString.resolveString(): String = StringResolver.resolve(this)
typealias TextKey = LocalizableString
