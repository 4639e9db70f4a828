package app.translation

import app.strings.StringCatalog
import app.strings.Translations

/** The Spanish tables by namespace. */
fun Translations.getTranslations(): Map<String, Lazy<Map<*, *>>> = translations

/** The Portuguese tables by namespace. */
fun StringCatalog.getStrings(): Map<String, Lazy<Map<*, *>>> = strings
