package errormapping

import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler

/** The GraphQL errors of a response as one message (null list: no message). */
fun errorsToInfo(list: List<Error>?): MessageHandler =
    list?.errorsToInfo() ?: MessageHandler(message = null)

/** The same as an extension of the errors (EarnQuestionnaireRepository). */
@JvmName("errorsToInfoOf")
fun List<Error>?.errorsToInfo(): MessageHandler = errorsToInfo(this)
