/*
 * Defines the contract LogDispatcher forwards to: attribute updates, logging calls and a per-level
 * filter.
 */
package app.logging4

import app.logging.LogLevel

abstract class LogWriter {
    abstract fun setAttributes(attributes: Map<String, Any?>)

    /**
     * By default every level is accepted.
     */
    open fun isLoggable(level: LogLevel): Boolean {
        return true
    }

    abstract fun logMessage(level: LogLevel, message: String, throwable: Throwable?, attributes: Map<String, Any?>?)

    abstract fun logThrowable(level: LogLevel, throwable: Throwable, attributes: Map<String, Any?>?)
}
