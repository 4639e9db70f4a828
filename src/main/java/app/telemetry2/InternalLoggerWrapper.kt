/*
 * Keeps an InternalLogger privately and declares an empty companion object.
 */
package app.telemetry2

import logging.InternalLogger

class InternalLoggerWrapper(private val internalLogger: InternalLogger) {
    companion object
}
