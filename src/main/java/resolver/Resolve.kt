package resolver

import localization.LocalizableString

/** This text in the chosen language (strings.StringResolver). */
fun LocalizableString.resolve(): String = strings.StringResolver.resolve(this)
