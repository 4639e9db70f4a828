package app.error2

import android.content.Context
import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler

/* The error layer under the other names its callers use for the same steps. */

/** A response's GraphQL errors as one message (errorsToInfo). */
fun List<Error>?.toInfo(): MessageHandler = errorsToInfo(this)

/** A failure as the message a screen shows (throwableToInfo). */
fun Throwable.toInfo(): MessageHandler = throwableToInfo()

/** The error's code (its `code` extension). */
val Error.errorCode: String?
    get() = getErrorCode()

/** What the repositories hand on beside the message: the first error's code. */
fun Error?.toErrorDetails(): String? = this?.getErrorCode()

/** The text a screen shows for the message (getDisplayText). */
fun MessageHandler.toMessage(context: Context): String = getDisplayText(context)
