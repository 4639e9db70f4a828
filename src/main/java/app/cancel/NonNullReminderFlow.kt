/*
 * Sends every collection of source through a new NonNullReminderCollector, so the first null
 * emitted fails the whole flow.
 */
package app.cancel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullReminderFlow(
    private val source: Flow<Boolean?>,
    private val methodName: String
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        source.collect(NonNullReminderCollector(collector, methodName))
}
