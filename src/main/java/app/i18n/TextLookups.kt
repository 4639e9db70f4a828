package app.i18n

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)

/** Texts by their whole tag, `"NAMESPACE:KEY"` (localization.LocalizedStrings), for Java callers. */
object LocalizedStrings {
    @JvmStatic
    fun get(tag: String): String = localization.LocalizedStrings.get(tag)
}
typealias Localizer = LocalizableString
