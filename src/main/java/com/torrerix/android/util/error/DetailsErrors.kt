package com.torrerix.android.util.error

import app.message.handler.MessageHandler
import com.apollographql.apollo.api.Error

/** The legacy operation details' polling was cut because the operation went away from the user (taken, or closed). */
class NetworkCancellationException(message: String? = null) : Exception(message)

/** A failure as the app's message handler (the legacy details view model's name). */
fun Throwable.fromError(): MessageHandler = ErrorMapper.mapThrowable(this)

/** A response's (Apollo 2) errors as the app's message handler, their messages one a line (the legacy details view model's name). */
fun List<Error>?.fromErrors(): MessageHandler = MessageHandler(message = this?.joinToString("\n") { it.message })

/** Readings of the backend's errors for the legacy operation details. */
object ErrorMessageMapper {
    /** The operation is no longer the user's to see: the backend answers that it is not found (or 404). */
    fun isNoLongerValid(error: Error): Boolean =
        error.message.contains("not found", ignoreCase = true) || error.message.startsWith("404")
}
