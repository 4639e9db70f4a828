package errorinfo

import app.message.handler.MessageHandler
import com.apollographql.apollo3.api.Error

/** A response's GraphQL errors as one message (app.error2's errorsToInfo), as the repositories import it. */
fun errorsToInfo(errors: List<Error>?): MessageHandler = app.error2.errorsToInfo(errors)

/** The same, called on the error list (`response.errors.errorsToInfo()`). */
@JvmName("errorsToInfoOf")
fun List<Error>?.errorsToInfo(): MessageHandler = app.error2.errorsToInfo(this)

/** The code of a response's first error (its `code` extension), carried beside the message. */
fun formatErrorMessage(error: Error?): String? = error?.let { app.error2.ErrorMessageFormatter.getErrorCode(it) }
