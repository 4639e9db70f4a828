/*
 * Builds the cancellation event. Its name and parameters are recomputed from the constructor
 * values on each read.
 */
package analyticsevents

import payment.Initiator
import payment.Operation
import payment.TransferMode

/** An operation was cancelled from its cancel flow. */
class OperationCanceledEvent(
    private val operationId: String,
    private val transferMode: TransferMode,
    private val operation: Operation,
    private val initiator: Initiator,
) : app.analytics.AnalyticsEvent {
    /**
     * The operation's value plus "_canceled": for a value "send", the name is "send_canceled".
     */
    override val eventName: String get() = "${operation.value}_canceled"
    /**
     * The operation id goes under the "flow" key.
     */
    override val parameters: Map<String, String?>
        get() = mapOf("flow" to operationId, "mode" to transferMode.value, "initiator" to initiator.value)
}
