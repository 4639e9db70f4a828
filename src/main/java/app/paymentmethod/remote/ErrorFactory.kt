/*
 * Turns a list of GraphQL execution errors into a HandledException built from their converted
 * info; it can be passed as a function value because invoke delegates to toError.
 */
package app.paymentmethod.remote

import app.error.HandledException
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error as ExecutionError

object ErrorFactory : Function1<List<ExecutionError>, HandledException> {
    override fun invoke(errors: List<ExecutionError>): HandledException {
        return toError(errors)
    }

    fun toError(executionErrors: List<ExecutionError>): HandledException {
        val errors = executionErrors.errorsToInfo()
        return HandledException(errors)
    }
}
