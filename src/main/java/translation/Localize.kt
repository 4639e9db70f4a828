package translation

import localization.LocalizableString

/** A text key in its namespace goes by this name here too; it is localization.LocalizableString. */
typealias TranslationKey = LocalizableString

/** The text for [text] in the chosen language (strings.StringResolver). */
fun localize(text: LocalizableString): String = strings.StringResolver.resolve(text)
