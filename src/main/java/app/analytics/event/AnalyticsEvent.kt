package app.analytics.event

import payment.Operation
import payment.TransferMode

/** An add / withdraw flow reached a step: the screen (if any), the transfer mode, the flow's id and its kind. */
class AnalyticsEvent(
    private val screen: String?,
    private val transferMode: TransferMode,
    private val operationId: String?,
    private val event: Operation,
) : app.analytics.AnalyticsEvent {
    override val eventName: String get() = "${event.value}_payment_method"
    override val parameters: Map<String, String?>
        get() = mapOf("screen" to screen, "mode" to transferMode.value, "flow" to operationId)
}
