package stringkey

import localization.LocalizableString

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
typealias StringKey = LocalizableString
