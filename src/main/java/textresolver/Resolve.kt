package textresolver

import localization.LocalizableString
import strings.StringResolver

/** This text in the chosen language. */
fun LocalizableString.resolve(): String = StringResolver.resolve(this)
