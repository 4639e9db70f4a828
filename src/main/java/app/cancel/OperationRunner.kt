/*
 * Runs PromoteC2CToRegularMutation for an id and exposes the result as a Boolean flow. MappedFlow
 * checks and maps the Apollo response flow, and NonNullFlow guards it against null, with both
 * moved to the IO dispatcher. Any failure from those stages goes through the error policy before
 * it reaches the caller.
 */
package app.cancel

import client.ApolloClientProvider
import client.ApolloErrorPolicy
import datasource.OperationAttachmentDataSource
import app.error.WrappedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.mutations.PromoteC2CToRegularMutation

class OperationRunner(private val apolloClientProvider: ApolloClientProvider) : OperationAttachmentDataSource {
    override fun runOperation(operationId: String): Flow<Boolean?> =
        PromoteC2CToRegularMutation(id = operationId)
            .let {
                // With allowPartialData false, any error fails the flow. NonNullFlow is named
                // after the mutation's class simple name, so a null result reads
                // "PromoteC2CToRegularMutation returned null." The catch rethrows every upstream
                // failure and wraps it in WrappedException only when shouldWrap accepts its
                // message.
                MappedFlow(
                    source = apolloClientProvider
                        .client()
                        .mutation(it)
                        .toFlow(),
                    allowPartialData = false,
                    apolloClientProvider = apolloClientProvider,
                    block = ErrorMapper::toErrorResult
                )
                    .flowOn(Dispatchers.IO)
                    .let { flow -> NonNullFlow(flow, it::class.java.simpleName) }
                    .flowOn(Dispatchers.IO)
                    .catch { cause ->
                        throw if ((apolloClientProvider as? ApolloErrorPolicy)?.shouldWrap(cause.message) == true) WrappedException(cause) else cause
                    }
            }
}
