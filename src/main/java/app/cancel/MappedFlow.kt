/*
 * Adapts a flow of Apollo responses into a flow of Boolean?, leaving all checking and mapping to
 * MappedCollector.
 */
package app.cancel

import client.ApolloClientProvider
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow<T : Operation.Data>(
    val source: Flow<ApolloResponse<T>>,
    val allowPartialData: Boolean,
    val apolloClientProvider: ApolloClientProvider,
    private val block: (errors: List<Error>) -> Throwable
) : Flow<Boolean?> {
    /**
     * Each collect subscribes to source anew with a fresh MappedCollector around the caller's
     * collector, so no state is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        source.collect(MappedCollector(collector, allowPartialData, apolloClientProvider, block))
}
