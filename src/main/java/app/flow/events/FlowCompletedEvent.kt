/*
 * Describes a completed flow as an authenticated payment event that is always peer-to-peer with no
 * description. Its constructor takes the flow type before the event id, so positional calls must
 * follow that order.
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

class FlowCompletedEvent(
    override val flowType: Operation,
    override val eventId: String?,
    override val userType: Initiator
) : AuthenticatedEvent, FlowEvent, DescribedEvent, PaymentEvent, KeyedEvent {
    override val isAuthenticated: Boolean = true
    override val name: String = "flow_completed"
    override val description: String? = null
    override val transactionType: TransferMode = TransferMode.PeerToPeerMode
}
