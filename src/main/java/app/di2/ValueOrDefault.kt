package app.di2

import localization.LocalizableString
import strings.StringResolver

/** The text of a translation tag ("CURRENCIES:ARS" → its translation); no tag: empty text. */
fun String?.valueOrDefault(): String = this?.let { StringResolver.resolve(LocalizableString(it)) }.orEmpty()
