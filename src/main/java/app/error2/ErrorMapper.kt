/*
 * Turns failures into MessageHandler values for the user interface. throwableToInfo picks a
 * mapping by exception type: HTTP and Apollo exceptions go to their own status-code mappers,
 * wrapped exceptions recurse into their cause, and handled exceptions mostly keep their own
 * handler. errorsToInfo builds a handler from a GraphQL error list. Both status mappers split
 * codes the same way: 4xx as client errors, 5xx as a null code with an empty message, and anything
 * else as unknown.
 */
package app.error2

import app.di2.getDefault
import app.error.ErrorCode
import app.error.HandledException
import app.error.WrappedException
import app.message.handler.MessageHandler
import app.resolver.StringResolver
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.google.android.gms.common.api.ApiException
import java.io.IOException
import localization.LocalizableString
import retrofit2.HttpException

fun ApolloException.apiErrorToInfo(): MessageHandler  {
    return when (this) {
        is ApolloNetworkException -> {
            MessageHandler(message = message)
        }
        is ApolloParseException -> {
            MessageHandler(message = message)
        }
        is ApolloHttpException -> {
            // For example, 404 gives CLIENT_ERROR with "404", 503 gives a null code and "", and
            // 302 gives UNKNOWN_ERROR with "302".
            when (statusCode) {
                in 400..499 -> {
                    MessageHandler(ErrorCode.CLIENT_ERROR, statusCode.toString())
                }
                in 500..599 -> {
                    MessageHandler(null, "")
                }
                else -> {
                    MessageHandler(ErrorCode.UNKNOWN_ERROR, statusCode.toString())
                }
            }
        }

        else -> {
            MessageHandler(ErrorCode.UNKNOWN_ERROR, "Apoll")
        }
    }
}
fun HttpException.httpErrorToInfo(): MessageHandler  {
    // Same code ranges and results as the Apollo HTTP branch, read from the Retrofit response
    // code.
    return when (code()) {
        in 400..499 -> MessageHandler( ErrorCode.CLIENT_ERROR, code().toString())
        in 500..599 ->  MessageHandler(null,"")
        else -> MessageHandler(ErrorCode.UNKNOWN_ERROR, code().toString())
    }
}

internal fun Throwable.throwableToInfo(): MessageHandler {
    // The first matching branch wins, so a throwable that fits several types gets the mapping of
    // the earliest one.
    return when (this) {
        is HttpException -> httpErrorToInfo()
        is IOException -> MessageHandler(ErrorCode.NETWORK_ERROR, "")
        is Thread.UncaughtExceptionHandler -> MessageHandler(ErrorCode.UNKNOWN_ERROR, "")
        is ApolloException -> apiErrorToInfo()
        is ApiException -> MessageHandler(ErrorCode.API_ERROR, "")
        is HandledException -> {
            // Only an exact match on this message is replaced, by the localized
            // ACCEPT_ERROR_TAKEN_MESSAGE text from the amount messages category; any other handled
            // exception returns its stored handler.
            if(this.message == "Operation BUY with status ACCEPTED can't do transition to ACCEPTED"){
                val amountMessages = getDefault().amountMessages
                MessageHandler(null, StringResolver.resolve(
                    LocalizableString(
                        amountMessages.category,
                        key = "ACCEPT_ERROR_TAKEN_MESSAGE"
                    )
                ))
            }else{
                messageHandler
            }
        }
        is WrappedException ->  cause?.throwableToInfo() ?: MessageHandler( ErrorCode.UNKNOWN_ERROR, "")
        else -> MessageHandler( ErrorCode.UNKNOWN_ERROR, "")
    }
}


/**
 * Errors transformed to info
 */
internal fun errorsToInfo(list: List<Error>?): MessageHandler {
    // A null list gives a null message, not an empty string.
    val s = list?.formatErrors()
    return MessageHandler(message = s)
}
