package com.torrerix.android.util.logging

/** The log levels under the package the legacy home's view model imports them from. */
typealias LogLevel = app.logging.LogLevel
