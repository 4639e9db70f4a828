/*
 * Gives the completion event its name and parameters from the operation, flow id and initiator it
 * is built with.
 */
package app.analytics.events

import payment.Initiator
import payment.Operation

/** A P2P add or withdraw flow completed. */
class OperationAnalyticsEvent(
    private val operation: Operation,
    private val id: String,
    private val initiator: Initiator,
) : app.analytics.AnalyticsEvent {
    override val eventName: String get() = "${operation.value}_completed"
    /**
     * Both parameters are built on each read; the flow id is never null here.
     */
    override val parameters: Map<String, String?>
        get() = mapOf("flow" to id, "initiator" to initiator.value)
}
