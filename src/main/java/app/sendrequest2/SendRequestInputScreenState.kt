/*
 * Immutable state for the send or request input screen, defaulting to a send operation with no tag
 * and no coach marks shown.
 */
package app.sendrequest2

import app.operation3.OperationDeepLink
import app.transfer.PaymentStep
import app.ui.coachmark.CoachMarkCardState

data class SendRequestInputScreenState(
    val sendRequestType: OperationDeepLink = OperationDeepLink.SEND,
    val tag: String? = null,
    val coachMarksPresentedKeys: Map<PaymentStep, CoachMarkCardState> = emptyMap(),
)
