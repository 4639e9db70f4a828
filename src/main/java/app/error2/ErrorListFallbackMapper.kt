/*
 * Wraps the summary built by errorsToInfo in a HandledException, leaving the error code unset.
 */
package app.error2

import app.error.HandledException
import com.apollographql.apollo3.api.Error

internal object ErrorListFallbackMapper : (List<Error>) -> HandledException {
    override fun invoke(errors: List<Error>): HandledException =
        HandledException(errors.errorsToInfo())
}
