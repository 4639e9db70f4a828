/*
 * Forwards non-null values unchanged. A null throws a NullPointerException reading "<methodName>
 * returned null.", which stops the flow.
 */
package app.cancel

import kotlinx.coroutines.flow.FlowCollector

class NonNullReminderCollector(
    private val collector: FlowCollector<Boolean?>,
    private val methodName: String
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) =
        if (value == null) throw NullPointerException("$methodName returned null.")
        else collector.emit(value)
}
