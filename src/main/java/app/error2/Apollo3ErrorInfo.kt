package app.error2

import app.graphql.runtime.GraphQLError
import app.message.handler.MessageHandler

/** Errors of an Apollo Kotlin 3 response (maybe none) transformed to info, in the function form the repositories call. */
@JvmName("apollo3ErrorsToInfo")
internal fun errorsToInfo(list: List<GraphQLError>?): MessageHandler = list?.errorsToInfo() ?: MessageHandler(message = null)
