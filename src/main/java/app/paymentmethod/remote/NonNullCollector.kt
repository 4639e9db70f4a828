/*
 * Forwards non-null values unchanged and throws a NullPointerException naming the query's class on
 * the first null, which ends collection of the upstream flow.
 */
package app.paymentmethod.remote

import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.flow.FlowCollector

class NonNullCollector<T : Any>(
    private val downstream: FlowCollector<T>,
    private val query: Query<*>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            downstream.emit(value = value)
        } else {
            throw NullPointerException("${query::class.java.simpleName} returned null.")
        }
    }
}
