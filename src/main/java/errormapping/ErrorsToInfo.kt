package errormapping

import app.error2.errorsToInfo
import app.graphql.runtime.GraphQLError
import app.message.handler.MessageHandler

/** The GraphQL errors of a response as one message (null list: no message). */
fun errorsToInfo(list: List<GraphQLError>?): MessageHandler =
    list?.errorsToInfo() ?: MessageHandler(message = null)

/** The same as an extension of the errors (EarnQuestionnaireRepository). */
@JvmName("errorsToInfoOf")
fun List<GraphQLError>?.errorsToInfo(): MessageHandler = errorsToInfo(this)
