package app.error2

import android.content.Context
import app.message.handler.MessageHandler
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo.exception.ApolloHttpException

/** The HTTP status of the failed response (Apollo 2's `code()`), under the name the mapper reads. */
internal val ApolloHttpException.statusCode: Int get() = code()

/** The members of ErrorMessageFormatter.kt and ErrorTexts.kt that the callers reach through the file's name. */
object ErrorMessageFormatter {
    /** The text a screen shows for [handler] (MessageHandler.getDisplayText). */
    fun getDisplayText(handler: MessageHandler, context: Context): String = handler.getDisplayText(context)

    /** The error's code (its `code` extension), as the repositories read it. */
    fun getErrorCode(error: Error): String? = error.getErrorCode()

    /** Whether any of [errors] carries [code] (List.containsErrorCode). */
    fun containsErrorCode(errors: List<Error>, code: String): Boolean = errors.containsErrorCode(code)
}
