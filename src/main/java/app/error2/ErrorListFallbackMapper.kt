package app.error2

import app.error.HandledException
import app.graphql.runtime.GraphQLError

/**
 * Same result as ErrorListMapper, but passes the info positionally.
 */
internal object ErrorListFallbackMapper : (List<GraphQLError>) -> HandledException {
    override fun invoke(errors: List<GraphQLError>): HandledException =
        HandledException(errors.errorsToInfo())
}
