/*
 * Describes a canceled flow as an authenticated payment event. Callers supply the transfer mode
 * and initiator as well as the event id and flow type, while the name is fixed and no description
 * is carried.
 */
package app.flow.events

import events.AuthenticatedEvent
import events.DescribedEvent
import events.FlowEvent
import events.KeyedEvent
import events.PaymentEvent
import payment.Initiator
import payment.Operation
import payment.TransferMode

class FlowCanceledEvent(
    override val eventId: String?,
    override val transactionType: TransferMode,
    override val flowType: Operation,
    override val userType: Initiator
) : AuthenticatedEvent, FlowEvent, DescribedEvent, PaymentEvent, KeyedEvent {
    override val isAuthenticated = true
    override val name: String = "flow_canceled"
    override val description: String? = null
}
