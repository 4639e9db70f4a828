/*
 * Builds a HandledException from errorsToInfo's summary plus the first error's code, so callers
 * must pass a non-empty list.
 */
package app.cancel

import app.error.HandledException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error

internal object MediateResultMapper {
    fun toResult(errors: List<Error>): HandledException {
        return HandledException(
            errorsToInfo(errors),
            ErrorMessageFormatter.getErrorCode(errors.first())
        )
    }
}
