package com.torrerix.android.util.logging

import app.logging.LogLevel
import app.logging4.LogDispatcher

/** The older view models' error log: the message and its throwable to the app's log writers. */
object Logger {
    fun log(level: LogLevel, throwable: Throwable, message: String) =
        LogDispatcher.logMessage(level, message, throwable, null)

    fun log(level: LogLevel, message: String) = LogDispatcher.logMessage(level, message, null, null)
}
