package app.error2

import app.graphql.runtime.GraphQLError
import app.message.handler.MessageHandler

/** Errors of an Apollo Kotlin 3 response transformed to info: their messages, one a line (null list: no message). */
@JvmName("apollo3ErrorsToInfo")
internal fun errorsToInfo(list: List<GraphQLError>?): MessageHandler =
    MessageHandler(message = list?.joinToString("\n") { it.message })

internal fun List<GraphQLError>.errorsToInfo(): MessageHandler = errorsToInfo(this)
