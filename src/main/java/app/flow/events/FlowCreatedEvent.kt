/*
 * Describes a newly created flow as an authenticated payment event. Callers give the event id,
 * transfer mode, description and flow type, while the name is fixed and the initiator is the user.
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

class FlowCreatedEvent(
    override val eventId: String?,
    override val transactionType: TransferMode,
    override val description: String?,
    override val flowType: Operation
) : AuthenticatedEvent, FlowEvent, DescribedEvent, PaymentEvent, KeyedEvent {
    override val isAuthenticated: Boolean = true
    override val name: String = "flow_created"
    override val userType: Initiator = Initiator.UserInitiator
}
