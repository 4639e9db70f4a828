package app.error2

import app.error.HandledException
import app.graphql.runtime.GraphQLError

/**
 * Throws NoSuchElementException on an empty list, because the code is taken from the first error.
 */
internal object ErrorListWithFirstMapper : (List<GraphQLError>) -> HandledException {
    override fun invoke(errors: List<GraphQLError>): HandledException =
        HandledException(
            info = errors.errorsToInfo(),
            code = errors.first().getErrorCode(),
        )
}
