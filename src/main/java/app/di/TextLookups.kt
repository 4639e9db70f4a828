package app.di

import app.di2.valueOrDefault as tagValueOrDefault
import localization.LocalizableString

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun appComponent() = LocalizableString
val default get() = LocalizableString
val localizable get() = LocalizableString
val messages get() = LocalizableString
fun L10N() = LocalizableString
typealias LocaleRuntime = LocalizableString
typealias ServiceLocator = LocalizableString
fun String?.valueOrDefault(default: String = this.orEmpty()): String = tagValueOrDefault(default)
