/*
 * Always rethrows a flow failure: wrapped in WrappedException when the provider is an
 * ApolloErrorPolicy that ignores the cause's message, and unchanged otherwise.
 */
package app.paymentmethod.remote

import app.apollo.ApolloErrorPolicy
import app.error.WrappedException
import app.apollo.ApolloClientProvider

class ErrorHandler {
    suspend operator fun invoke(provider: ApolloClientProvider, cause: Throwable) {
        if (provider is ApolloErrorPolicy && provider.shouldIgnore(cause.message)) {
            throw WrappedException(cause = cause)
        } else {
            throw cause
        }
    }
}
