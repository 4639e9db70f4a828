package app.error2

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloHttpException

/** The HTTP status of the failed response (Apollo 2's `code()`), under the name the mapper reads. */
internal val ApolloHttpException.statusCode: Int get() = code()

/** The messages of a response's GraphQL errors, one a line. */
internal object ErrorMessageFormatter {
    fun formatErrors(errors: List<Error>): String = errors.joinToString("\n") { it.message }
}
