package analyticsevents

import app.analytics.AnalyticsEvent
import app.flow.events.FlowCreatedEvent
import app.flow.events.FlowStartEvent
import events.FlowEvent
import events.PaymentEvent
import payment.Operation
import payment.TransferMode

/*
 * The flow events (app.flow.events) under the names and argument names the send / request screens
 * use, as the app's analytics tracker sends them: the event's name, and its flow and payment
 * fields as parameters.
 */

@Suppress("FunctionName")
fun SendFlowStartedEvent(transactionId: String?, sendMode: TransferMode, flowId: String, operation: Operation): AnalyticsEvent =
    TrackedFlowEvent(FlowStartEvent(eventId = flowId, transactionType = sendMode, description = transactionId, flowType = operation))

@Suppress("FunctionName")
fun SendFlowCreatedEvent(transactionId: String?, sendMode: TransferMode, flowId: String, operation: Operation): AnalyticsEvent =
    TrackedFlowEvent(FlowCreatedEvent(eventId = flowId, transactionType = sendMode, description = transactionId, flowType = operation))

private class TrackedFlowEvent<E>(private val event: E) : AnalyticsEvent where E : FlowEvent, E : PaymentEvent {
    override val eventName: String get() = event.name
    override val parameters: Map<String, String?>
        get() = mapOf(
            "flow_id" to event.eventId,
            "flow_type" to event.flowType.value,
            "transaction_type" to event.transactionType.value,
            "user_type" to event.userType.value,
            "transaction_id" to (event as? events.DescribedEvent)?.description,
        )
}
