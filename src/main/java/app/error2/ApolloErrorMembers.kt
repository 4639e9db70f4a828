package app.error2

import android.content.Context
import app.message.handler.MessageHandler
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo.exception.ApolloHttpException

/** The HTTP status of the failed response (Apollo 2's `code()`), under the name the mapper reads. */
internal val ApolloHttpException.statusCode: Int get() = code()

/** The messages of a response's GraphQL errors, one a line. */
object ErrorMessageFormatter {
    fun formatErrors(errors: List<Error>): String = errors.joinToString("\n") { it.message }

    /** The text a screen shows for [handler] (MessageHandler.getDisplayText). */
    fun getDisplayText(handler: MessageHandler, context: Context): String = handler.getDisplayText(context)

    /** The error's code (its `code` extension), as the repositories read it. */
    fun getErrorCode(error: Error): String? = error.getErrorCode()

    /** True when the errors tell of a missing or invalid session. */
    fun isUnauthenticated(errors: List<Error>?): Boolean =
        errors != null && (errors.any { it.getErrorCode() == "UNAUTHENTICATED" } || formatErrors(errors).contains("UNAUTHENTICATED"))
}
