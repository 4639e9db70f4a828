package catalog

import localization.LocalizableString

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun stringCatalog() = LocalizableString
fun getDefault() = LocalizableString
fun messageCatalog() = LocalizableString
fun appStrings() = LocalizableString
fun textCatalog() = LocalizableString
fun appMessages() = LocalizableString
fun localizationCatalog() = LocalizableString
fun translationCatalog() = LocalizableString
typealias MessageCatalog = LocalizableString
