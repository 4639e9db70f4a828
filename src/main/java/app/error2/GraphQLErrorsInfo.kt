package app.error2

import app.graphql.runtime.GraphQLError
import app.message.handler.MessageHandler

/** The errors of an Apollo Kotlin response as one message, one error a line. */
fun List<GraphQLError>.errorsToInfo(): MessageHandler = MessageHandler(message = joinToString("\n") { it.message })
