/*
 * Maps GraphQL execution errors to an exception: MessageHandlerAdapter for one known third-party
 * registration message, and HandledException for every other error.
 */
package app.paymentmethod.remote

import app.error.HandledException
import app.error2.containsErrorMessage
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error as ExecutionError
import messaging.handler.MessageHandlerAdapter

val errorMapper: (List<ExecutionError>) -> Exception = { errors ->
    buildError(errors)
}

private fun buildError(errors: List<ExecutionError>): Exception {
    // Both branches build their exception from the same errorsToInfo conversion; only the wrapper
    // type differs.
    return if (errors.containsErrorMessage(
            "User tried to register a 3rd party payment method while 3rd party is already registered"
        )
    ) {
        MessageHandlerAdapter(errors.errorsToInfo())
    } else {
        HandledException(errors.errorsToInfo())
    }
}
