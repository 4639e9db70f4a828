/*
 * Describes an accepted flow as an authenticated payment event where only the event id and flow
 * type vary. The name is fixed, there is no description, the initiator is the cashier and the
 * transfer mode is peer-to-peer.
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

class FlowAcceptedEvent(
    override val eventId: String?,
    override val flowType: Operation
) : AuthenticatedEvent, FlowEvent, DescribedEvent, PaymentEvent, KeyedEvent {
    override val isAuthenticated: Boolean = true
    override val name: String = "flow_accepted"
    override val description: String? = null
    override val userType: Initiator = Initiator.CashierInitiator
    override val transactionType: TransferMode = TransferMode.PeerToPeerMode
}
