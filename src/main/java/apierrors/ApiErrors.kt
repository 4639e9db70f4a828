package apierrors

import app.message.handler.MessageHandler
import com.apollographql.apollo3.api.Error

/** A response's GraphQL errors as the screens' error info, as ErrorMessageFormatter.kt words them (null for no list). */
fun List<Error>?.errorsToInfo(): MessageHandler = app.error2.errorsToInfo(this)
