package errorinfo

import app.error2.getErrorCode as errorCode
import app.error2.throwableToInfo as toInfo
import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler

/* The error layer (app.error2) in the forms the view models and repositories call under this package. */

fun Throwable.throwableToInfo(): MessageHandler = toInfo()

@JvmName("infoOf")
fun throwableToInfo(throwable: Throwable): MessageHandler = throwable.toInfo()

fun Error.getErrorCode(): String? = errorCode()
