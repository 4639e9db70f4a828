/*
 * Fans each log call out to every registered LogWriter whose isLoggable accepts the level, while
 * attribute updates reach all writers unfiltered. The level-named helpers and the alias methods
 * below fix a level and forward to logMessage or logThrowable, so all output goes through the same
 * writer loop.
 */
package app.logging4

import app.logging.LogLevel

object LogDispatcher : LogWriter() {
    /**
     * Dispatch follows insertion order; nothing removes or deduplicates entries, so a writer added
     * twice receives every message twice.
     */
    private val fWriters = mutableListOf<LogWriter>()
    override fun setAttributes(attributes: Map<String, Any?>) {
        fWriters.forEach {
            it.setAttributes(attributes)
        }
    }

    /**
     * With no writers registered the message is dropped silently.
     */
    override fun logMessage(level: LogLevel, message: String, throwable: Throwable?, attributes: Map<String, Any?>?) {
        fWriters.forEach { writer ->
            if (writer.isLoggable(level)) {
                writer.logMessage(level, message, throwable, attributes)
            }
        }
    }

    override fun logThrowable(level: LogLevel, throwable: Throwable, attributes: Map<String, Any?>?) {
        fWriters.forEach { writer ->
            if (writer.isLoggable(level)) {
                writer.logThrowable(level, throwable, attributes)
            }
        }
    }

    fun addWriter(writer: LogWriter) {
        // Adding the dispatcher itself would make its own logMessage call back into this loop
        // without end.
        if (writer != this) {
            fWriters.add(writer)
        }
    }

    fun errorMessage(message: String, throwable: Throwable? = null, attributes: Map<String, Any?>? = null) {
        logMessage(LogLevel.ERROR, message, throwable, attributes)
    }

    fun errorThrowable(throwable: Throwable, attributes: Map<String, Any?>? = null) {
        logThrowable(LogLevel.ERROR, throwable, attributes)
    }

    fun infoMessage(message: String, throwable: Throwable? = null, attributes: Map<String, Any?>? = null) {
        logMessage(LogLevel.INFO, message, throwable, attributes)
    }

    fun infoThrowable(throwable: Throwable, attributes: Map<String, Any?>? = null) {
        logThrowable(LogLevel.INFO, throwable, attributes)
    }

    fun warnMessage(message: String, throwable: Throwable? = null, attributes: Map<String, Any?>? = null) {
        logMessage(LogLevel.WARN, message, throwable, attributes)
    }

    fun warnThrowable(throwable: Throwable, attributes: Map<String, Any?>? = null) {
        logThrowable(LogLevel.WARN, throwable, attributes)
    }

    /** The dispatcher under the other names and call forms its callers use. */
    val instance: LogDispatcher get() = this

    /**
     * This alias and the four after it all log at ERROR, including the two-argument logMessage
     * overload.
     */
    fun errorWithThrowable(message: String, throwable: Throwable?) = errorMessage(message, throwable)

    fun error(message: String, throwable: Throwable?) = errorMessage(message, throwable)

    fun logError(message: String, throwable: Throwable?) = errorMessage(message, throwable)

    fun logMessage(message: String, throwable: Throwable?) = errorMessage(message, throwable)

    /**
     * The tag becomes the message text.
     */
    fun reportError(tag: String, exception: Throwable) = errorMessage(tag, exception)

    /**
     * WTF is passed without a throwable or attributes.
     */
    fun severeMessage(message: String) = logMessage(LogLevel.WTF, message, null, null)

    fun debugMessage(message: String) = logMessage(LogLevel.DEBUG, message, null, null)
}
