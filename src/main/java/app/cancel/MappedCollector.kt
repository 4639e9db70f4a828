/*
 * Checks each Apollo response for errors, then maps it to a Boolean? and passes it downstream. The
 * error-policy check runs first on every response, then the error check. Either one ends
 * collection by throwing, so nothing is emitted for that response.
 */
package app.cancel

import client.ApolloClientProvider
import client.ApolloErrorPolicy
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import app.error.WrappedException
import error2.errorsToInfo
import kotlinx.coroutines.flow.FlowCollector
import app.mutations.PromoteC2CToRegularMutation

class MappedCollector<T : Operation.Data>(
    private val collector: FlowCollector<Boolean?>,
    private val allowPartialData: Boolean,
    private val apolloClientProvider: ApolloClientProvider,
    private val block: (errors: List<Error>) -> Throwable
) : FlowCollector<ApolloResponse<T>> {
    override suspend fun emit(value: ApolloResponse<T>) {
        // Partial data counts as usable only when it is allowed. With allowPartialData false, any
        // response with errors throws even if data came back.
        val hasUsableData = allowPartialData && value.data != null
        when {
            apolloClientProvider is ApolloErrorPolicy &&
                apolloClientProvider.shouldWrap(value.errors.errorsToInfo().codeOrLocizeMsg) -> throw WrappedException()
            value.hasErrors() && !hasUsableData -> throw value.errors?.let { block(it) } ?: block(emptyList<Error>())
        }

        // The cast assumes T is PromoteC2CToRegularMutation.Data. Null data stays null and is
        // emitted as is.
        val message = (value.data as PromoteC2CToRegularMutation.Data?)?.operation
        collector.emit(message)
    }
}
