/*
 * Exposes a flow of nullable values as a non-null flow: each collect wraps the collector in a
 * NonNullCollector, so a null upstream item fails the flow.
 */
package app.paymentmethod.remote

import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullFlow<out T : Any>(
    private val upstream: Flow<T?>,
    private val query: Query<*>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            NonNullCollector(
                downstream = collector,
                query = query
            )
        )
    }
}
