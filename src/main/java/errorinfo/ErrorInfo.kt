package errorinfo

import app.message.handler.MessageHandler
import com.apollographql.apollo3.api.Error
import apierrors.errorsToInfo as toInfo

/** A response's GraphQL errors as the screens' error info (apierrors.errorsToInfo). */
fun errorsToInfo(errors: List<Error>?): MessageHandler = errors.toInfo()
