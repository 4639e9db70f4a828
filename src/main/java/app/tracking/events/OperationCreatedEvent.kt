package app.tracking.events

import app.analytics.AnalyticsEvent
import payment.Operation
import payment.TransferMode

/** An add or withdraw operation was created: its id, transfer mode, flow id and kind. */
class OperationCreatedEvent(
    private val idempotencyKey: String,
    private val mode: TransferMode,
    private val flow: String?,
    private val value: Operation,
) : AnalyticsEvent {
    override val eventName: String get() = "operation_created"
    override val parameters: Map<String, String?>
        get() = mapOf("idempotency_key" to idempotencyKey, "mode" to mode.value, "flow" to flow, "value" to value.value)
}
