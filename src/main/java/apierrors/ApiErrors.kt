package apierrors

import app.message.handler.MessageHandler
import com.apollographql.apollo3.api.Error

/** A response's GraphQL errors as the screens' error info: their messages, one a line (null for no list). */
fun List<Error>?.errorsToInfo(): MessageHandler = MessageHandler(message = this?.joinToString("\n") { it.message })
