package localization.resolver

import localization.LocalizableString

/** The text for [text] in the chosen language (strings.StringResolver). */
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
