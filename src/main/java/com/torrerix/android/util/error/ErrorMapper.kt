package com.torrerix.android.util.error

import app.error2.errorsToInfo
import app.error2.toInfo
import app.message.handler.MessageHandler

/** The legacy view models' error mapping: a failure or the response's errors as the app's message handler. */
object ErrorMapper {
    fun mapThrowable(throwable: Throwable): MessageHandler = throwable.toInfo()

    fun mapApiError(errors: List<*>?): MessageHandler = errors.errorsToInfo()

    /** The same mappings under the names the older main view model calls. */
    fun fromThrowable(throwable: Throwable): MessageHandler = mapThrowable(throwable)

    fun fromApiError(errors: List<*>?): MessageHandler = mapApiError(errors)

    fun fromErrors(errors: List<*>?): MessageHandler = mapApiError(errors)

    /** The same mappings under the names the legacy home and recipient view models call. */
    fun map(throwable: Throwable): MessageHandler = mapThrowable(throwable)

    fun mapErrors(errors: List<*>?): MessageHandler = mapApiError(errors)

    /** The same mapping under the name the legacy add details view model calls. */
    fun mapError(error: Throwable): MessageHandler = mapThrowable(error)
}

/** The error info of a failed request, the app's [MessageHandler], built from its message. */
fun ErrorInfo(errorMessage: String?) = MessageHandler(errorMessage)

/** The error info of a string resource or a ready message (the legacy add taker's reminder limit). */
fun ErrorInfo(stringResource: Int?, errorMessage: String?) = MessageHandler(stringResource, errorMessage)
