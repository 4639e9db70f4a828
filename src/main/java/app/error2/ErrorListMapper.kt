/*
 * Builds a HandledException whose info is the errorsToInfo summary of the list, with no code.
 */
package app.error2

import app.error.HandledException
import com.apollographql.apollo3.api.Error

internal object ErrorListMapper : (List<Error>) -> HandledException {
    override fun invoke(errors: List<Error>): HandledException =
        HandledException(info = errors.errorsToInfo())
}
