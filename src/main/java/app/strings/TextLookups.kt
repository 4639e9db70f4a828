package app.strings

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun appStrings() = LocalizableString
fun getDefault() = LocalizableString
fun messages() = LocalizableString
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
/** The text of this `"NAMESPACE:KEY"` tag. */
@JvmName("localizeTag") fun String.localize(): String = StringResolver.resolve(LocalizableString(this))
fun resolvedString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolvedStringExt") fun LocalizableString.resolvedString(): String = StringResolver.resolve(this)
/** The text of this string in the chosen language. */
val LocalizableString.loc: String get() = StringResolver.resolve(this)

/** The text lookup under the names Java callers use here. */
object Localizer {
    @JvmStatic
    fun resolve(string: LocalizableString): String = StringResolver.resolve(string)
}

/** Texts by their whole tag, `"NAMESPACE:KEY"` (localization.LocalizedStrings), for Java callers. */
object LocalizedStrings {
    @JvmStatic
    fun get(tag: String): String = localization.LocalizedStrings.get(tag)
}
