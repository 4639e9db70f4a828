/*
 * Forwards LogWriter calls to an AppLogger, picking the logger method that matches the LogLevel.
 * Attributes given to setAttributes are kept in globalAttributes as well as on the logger.
 * Per-call attributes are applied only around one log call, and that copy lets the adapter undo
 * each one afterwards by restoring the global value or removing the key.
 */
package app.logging3

import logger.AppLogger
import app.logging.LogLevel
import app.logging4.LogWriter

class LoggerAdapter(
    private val logger: AppLogger,
) : LogWriter() {

    /**
     * Mirror of every global attribute, used only to restore a key after a per-call override.
     */
    private val globalAttributes = mutableMapOf<String, Any>()

    override fun setAttributes(attributes: Map<String, Any>) {
        // Each key overwrites any earlier global value; keys absent from this map keep their
        // previous values.
        attributes.forEach { (key, value) ->
            globalAttributes[key] = value
            logger.setAttribute(key, value)
        }
    }

    override fun logMessage(
        logLevel: LogLevel,
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>?,
    ) {
        // Per-call attributes are set before logging and removed after, so they attach only to
        // this entry; a key also set globally has its global value restored afterwards.
        attributes?.forEach { (key, value) ->
            logger.setAttribute(key, value)
        }

        @Suppress("ComplexCondition")
        when (logLevel) {
            LogLevel.VERBOSE -> logger.verbose(message, throwable)
            LogLevel.DEBUG -> logger.debug(message, throwable)
            LogLevel.INFO -> logger.info(message, throwable)
            LogLevel.WARN -> logger.warn(message, throwable)
            LogLevel.ERROR -> logger.error(message, throwable)
            LogLevel.WTF -> logger.wtf(message, throwable)
        }

        attributes?.forEach { (key) ->
            val globalValue = globalAttributes[key]
            if (globalValue != null) logger.setAttribute(key, globalValue) else logger.removeAttribute(key)
        }
    }

    override fun logThrowable(
        logLevel: LogLevel,
        throwable: Throwable,
        attributes: Map<String, Any?>?,
    ) {
        // Same scoping as logMessage: per-call values are set now and undone below.
        attributes?.forEach { (key, value) ->
            logger.setAttribute(key, value)
        }

        // A throwable with no message is logged with an empty string as its message.
        val message = throwable.message ?: ""

        @Suppress("ComplexCondition")
        when (logLevel) {
            LogLevel.VERBOSE -> logger.verbose(message, throwable)
            LogLevel.DEBUG -> logger.debug(message, throwable)
            LogLevel.INFO -> logger.info(message, throwable)
            LogLevel.WARN -> logger.warn(message, throwable)
            LogLevel.ERROR -> logger.error(message, throwable)
            LogLevel.WTF -> logger.wtf(message, throwable)
        }

        // For example, if global "user" is "a" and this call passes "user" = "b", the entry is
        // logged with "b" and "a" is set again afterwards.
        attributes?.forEach { (key) ->
            val globalValue = globalAttributes[key]
            if (globalValue != null) logger.setAttribute(key, globalValue) else logger.removeAttribute(key)
        }
    }
}
