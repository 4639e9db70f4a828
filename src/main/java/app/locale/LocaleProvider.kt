package app.locale

import localization.LocalizableString

/** The text namespaces (app.di2.getDefault()) under the name the coach-mark card reads them by. */
object LocaleProvider {
    fun getDefault(): LocalizableString.Companion = app.di2.getDefault()
}
