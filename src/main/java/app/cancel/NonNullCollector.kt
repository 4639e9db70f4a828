/*
 * Passes non-null values through and turns a null into a NullPointerException whose message names
 * methodName, which ends the flow.
 */
package app.cancel

import kotlinx.coroutines.flow.FlowCollector

class NonNullCollector(
    private val collector: FlowCollector<Boolean?>,
    private val methodName: String
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) =
        if (value == null) throw NullPointerException("$methodName returned null.")
        else collector.emit(value)
}
