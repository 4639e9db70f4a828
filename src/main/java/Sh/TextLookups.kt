package Sh

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
typealias LocalizableString = localization.LocalizableString
typealias TextKey = localization.LocalizableString
typealias MessageKey = localization.LocalizableString
