package errors

import app.error2.toInfo
import app.message.handler.MessageHandler

/** A failure as the app's message handler (its message or code), for the callers that pass it as an argument. */
fun throwableToInfo(throwable: Throwable): MessageHandler = throwable.toInfo()
