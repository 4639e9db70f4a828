/*
 * Builds a HandledException from GraphQL errors, using their combined info and the code of the
 * first error, so the list must be non-empty because first() throws on an empty list.
 */
package app.cancel

import com.apollographql.apollo3.api.Error
import app.error.HandledException
import app.error2.ErrorMessageFormatter
import error2.errorsToInfo

object ErrorMapper {
    fun toErrorResult(errors: List<Error>): HandledException = HandledException(
        errors.errorsToInfo(),
        ErrorMessageFormatter.getErrorCode(errors.first())
    )
}
