/*
 * Describes a started flow with the same constructor shape and user initiator as the created
 * event. Only the fixed name differs, so positional arguments carry over unchanged between the
 * two.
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

class FlowStartEvent(
    override val eventId: String?,
    override val transactionType: TransferMode,
    override val description: String?,
    override val flowType: Operation
) : AuthenticatedEvent, FlowEvent, DescribedEvent, PaymentEvent, KeyedEvent {
    override val isAuthenticated: Boolean = true
    override val name: String = "flow_start"
    override val userType: Initiator = Initiator.UserInitiator
}
