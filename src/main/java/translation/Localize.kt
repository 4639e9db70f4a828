package translation

import localization.LocalizableString

/** A text key in its namespace goes by this name here too; it is localization.LocalizableString. */
typealias TranslationKey = LocalizableString

/** The text for [text] in the chosen language (strings.StringResolver). */
fun localize(text: LocalizableString): String = strings.StringResolver.resolve(text)

/** The text of a `"NAMESPACE:KEY"` tag (a country's translation tag). */
fun String.localize(): String = strings.StringResolver.resolve(LocalizableString(this))
