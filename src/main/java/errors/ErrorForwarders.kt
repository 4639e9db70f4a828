package errors

import android.content.Context
import app.error2.ErrorMessageFormatter
import app.error2.throwableToInfo as toInfo
import app.message.handler.MessageHandler
import com.apollographql.apollo3.api.Error

/* The error layer (app.error2), under the package and call forms the start chain uses. */

fun Throwable.throwableToInfo(): MessageHandler = toInfo()

fun List<Error>?.errorsToInfo(): MessageHandler = app.error2.errorsToInfo(this)

fun getDisplayText(handler: MessageHandler, context: Context): String = ErrorMessageFormatter.getDisplayText(handler, context)
