/*
 * Wraps a Boolean? flow so that every collection goes through NonNullCollector and fails on the
 * first null value.
 */
package app.cancel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullFlow(
    private val source: Flow<Boolean?>,
    private val methodName: String
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        source.collect(NonNullCollector(collector, methodName))
}
