/*
 * Turns a flow of Apollo responses into a Boolean? flow. Every collect call collects source
 * through a new ReminderCollector and hands it the partial-data flag, client provider and error
 * builder unchanged.
 */
package app.cancel

import client.ApolloClientProvider
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReminderFlow<T : Operation.Data>(
    private val source: Flow<ApolloResponse<T>>,
    private val allowPartialData: Boolean,
    private val apolloClientProvider: ApolloClientProvider,
    private val block: (errors: List<Error>) -> Throwable
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        source.collect(ReminderCollector(collector, allowPartialData, apolloClientProvider, block))
}
