package error2

import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler

/* app.error2's error checks on a response's GraphQL errors, as the reminder and collector classes import them. */

fun List<Error>?.errorsToInfo(): MessageHandler = app.error2.errorsToInfo(this)

fun List<Error>.containsErrorMessage(message: String): Boolean = any { it.message == message }
