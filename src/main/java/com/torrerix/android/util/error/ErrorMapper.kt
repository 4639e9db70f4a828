package com.torrerix.android.util.error

import app.error2.errorsToInfo
import app.error2.toInfo
import app.message.handler.MessageHandler

/** The legacy view models' error mapping: a failure or the response's errors as the app's message handler. */
object ErrorMapper {
    fun mapThrowable(throwable: Throwable): MessageHandler = throwable.toInfo()

    fun mapApiError(errors: List<*>?): MessageHandler = errors.errorsToInfo()
}

/** The error info of a failed request, the app's [MessageHandler], built from its message. */
fun ErrorInfo(errorMessage: String?) = MessageHandler(errorMessage)
