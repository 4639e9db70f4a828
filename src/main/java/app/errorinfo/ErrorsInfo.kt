package app.errorinfo

import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler

/** app.error2's message for a response's GraphQL errors, as the Apollo flows and fetchers import it. */
fun errorsToInfo(errors: List<Error>?): MessageHandler = app.error2.errorsToInfo(errors)
