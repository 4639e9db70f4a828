/*
 * Wraps the errorsToInfo summary in a HandledException tagged with the first error's code; an
 * empty list makes first() throw NoSuchElementException.
 */
package app.error2

import app.error.HandledException
import com.apollographql.apollo3.api.Error

internal object ErrorListWithFirstMapper : (List<Error>) -> HandledException {
    override fun invoke(errors: List<Error>): HandledException =
        HandledException(
            info = errors.errorsToInfo(),
            code = errors.first().getErrorCode(),
        )
}
