package app.di2

import localization.LocalizableString

/** The text tables as `Locale.default` names them: the same lookup as [getDefault]. */
object Locale {
    val default: LocalizableString.Companion get() = getDefault()
}
