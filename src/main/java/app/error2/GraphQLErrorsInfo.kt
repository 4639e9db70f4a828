package app.error2

import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler

/** The errors of an Apollo Kotlin response as one message, as ErrorMessageFormatter.kt words them. */
fun List<Error>.errorsToInfo(): MessageHandler = errorsToInfo(this)
