package error2

import app.graphql.runtime.GraphQLError
import app.message.handler.MessageHandler

/* app.error2's error checks on a response's GraphQL errors, as the reminder and collector classes import them. */

fun List<GraphQLError>?.errorsToInfo(): MessageHandler = app.error2.errorsToInfo(this)

fun List<GraphQLError>.containsErrorMessage(message: String): Boolean = any { it.message == message }
