package mapper

import app.graphql.runtime.GraphQLError
import app.message.handler.MessageHandler

/** app.error2's message for a response's GraphQL errors, as the tag use cases import it. */
fun errorsToInfo(errors: List<GraphQLError>?): MessageHandler = app.error2.errorsToInfo(errors)
