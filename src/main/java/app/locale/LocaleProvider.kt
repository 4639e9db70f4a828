package app.locale

/** The text namespaces (app.di2.getDefault()) under the name the coach-mark card reads them by. */
typealias LocaleProvider = localization.LocalizableString
