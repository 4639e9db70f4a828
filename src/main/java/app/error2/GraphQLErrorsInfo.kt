package app.error2

import app.graphql.runtime.GraphQLError
import app.message.handler.MessageHandler

/** The errors of an Apollo Kotlin response as one message, as ErrorMessageFormatter.kt words them. */
fun List<GraphQLError>.errorsToInfo(): MessageHandler = errorsToInfo(this)
