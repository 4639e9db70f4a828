package app.error2

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloHttpException

/** The HTTP status of the failed response (Apollo 2's `code()`), under the name the mapper reads. */
internal val ApolloHttpException.statusCode: Int get() = code()

/** The messages of a response's GraphQL errors, one a line. */
internal object ErrorMessageFormatter {
    fun formatErrors(errors: List<Error>): String = errors.joinToString("\n") { it.message }

    /** The error's code (its `extensions.code`), null when it has none. */
    fun getErrorCode(error: com.apollographql.apollo3.api.Error?): String? = error?.extensions?.get("code")?.toString()
}
