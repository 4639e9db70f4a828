package analyticsevents

import app.flow.events.FlowCreatedEvent
import app.flow.events.FlowStartEvent
import payment.Operation
import payment.TransferMode

/* The flow events (app.flow.events) under the names and argument names the send / request screens use. */

@Suppress("FunctionName")
fun SendFlowStartedEvent(transactionId: String?, sendMode: TransferMode, flowId: String, operation: Operation) =
    FlowStartEvent(eventId = flowId, transactionType = sendMode, description = transactionId, flowType = operation)

@Suppress("FunctionName")
fun SendFlowCreatedEvent(transactionId: String?, sendMode: TransferMode, flowId: String, operation: Operation) =
    FlowCreatedEvent(eventId = flowId, transactionType = sendMode, description = transactionId, flowType = operation)
