package app.error2

import app.error.HandledException
import app.graphql.runtime.GraphQLError

/**
 * Builds the exception from the error info alone, with no error code.
 */
internal object ErrorListMapper : (List<GraphQLError>) -> HandledException {
    override fun invoke(errors: List<GraphQLError>): HandledException =
        HandledException(info = errors.errorsToInfo())
}
