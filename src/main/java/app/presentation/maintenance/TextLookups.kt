package app.presentation.maintenance

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
typealias StringResolver = strings.StringResolver
