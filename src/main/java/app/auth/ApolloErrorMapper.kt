/*
 * Turns a list of GraphQL errors into one HandledException, and can be passed wherever a function
 * from an error list to a Throwable is expected.
 */
package app.auth

import com.apollographql.apollo3.api.Error
import app.error2.ErrorMessageFormatter
import errorinfo.errorsToInfo
import app.error.HandledException

object ApolloErrorMapper : (List<Error>) -> Throwable {

    override fun invoke(graphQLErrorList: List<Error>): Throwable {
        return toError(graphQLErrorList)
    }

    private fun toError(errors: List<Error>): HandledException {
        // Only the first error supplies the error code, and first() throws on an empty list, so
        // callers must pass at least one error.
        return HandledException(errorsToInfo(errors), ErrorMessageFormatter.getErrorCode(errors.first()))
    }
}
