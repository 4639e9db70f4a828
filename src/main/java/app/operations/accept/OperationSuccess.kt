package app.operations.accept

import app.analytics.AnalyticsEvent
import payment.Operation

/** A taken SelsaRen operation went through: its id and the kind of payment flow it is for the taker. */
class OperationSuccess(
    private val operationId: String,
    private val operationType: Operation,
) : AnalyticsEvent {
    override val eventName: String get() = "operation_success"
    override val parameters: Map<String, String?>
        get() = mapOf("operation_id" to operationId, "value" to operationType.value)
}
