package com.torrerix.android.app.di

import localization.LocalizableString

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
typealias LocaleSingleton = LocalizableString
