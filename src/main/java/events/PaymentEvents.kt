package events

import payment.Initiator
import payment.Operation
import payment.TransferMode

/** An event of a payment flow: the flow's id and kind. */
interface FlowEvent : AnalyticsEvent {
    val eventId: String?
    val flowType: Operation
}

/** An event of a payment: how the money moves and who started it. */
interface PaymentEvent : AnalyticsEvent {
    val transactionType: TransferMode
    val userType: Initiator
    val isAuthenticated: Boolean
}
