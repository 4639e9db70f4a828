package app.auth

import app.error.HandledException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error

/**
 * Turns the GraphQL errors of the email MFA reset into a [HandledException].
 */
internal object EmailErrorMapper {
    /**
     * The error code comes only from the first error, while info is built from the whole list. An
     * empty list throws NoSuchElementException.
     */
    fun toAuthError(errors: List<Error>): HandledException {
        return HandledException(
            info = errorsToInfo(errors),
            errorCode = ErrorMessageFormatter.getErrorCode(errors.first())
        )
    }
}
