package app.paymentmethod.remote

import app.apollo.ApolloErrorPolicy
import app.error.WrappedException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Never returns normally: it always rethrows, either wrapped or as the original cause.
 */
class ErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // A null message is passed through to shouldIgnore unchanged.
        if (collector is ApolloErrorPolicy && collector.shouldIgnore(cause.message)) {
            throw WrappedException(cause = cause)
        } else {
            throw cause
        }
    }
}
