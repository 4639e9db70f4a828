package di

import localization.LocalizableString

/** The text namespaces (the same object as app.di2.getDefault()). */
fun getDefault(): LocalizableString.Companion = app.di2.getDefault()
