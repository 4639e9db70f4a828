/*
 * Lists, as a closed set of cases, each sheet or dialog a peer-transfer screen can show: NoSheet
 * shows nothing, and the other cases carry what their sheet needs.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import app.operations.accept.AcceptOperationRequest
import app.peer.transfer.PeerTransferOperationDisplayInfo

sealed interface PeerTransferSheet {
    object NoSheet : PeerTransferSheet
    data class FirstTimeAcceptSheet(val operation: PeerTransferOperationDisplayInfo) : PeerTransferSheet
    data class FirstTimeHideSheet(val operation: PeerTransferOperationDisplayInfo) : PeerTransferSheet
    data class ForbiddenSheet(val verified: Boolean, val paymentMethod: String): PeerTransferSheet
    /**
     * The list is star-projected, so code that reads instances must cast its elements.
     */
    data class SelectPaymentMethodSheet(val request: AcceptOperationRequest, val instances: List<*>): PeerTransferSheet
    data class MfaDialogSheet(val request: AcceptOperationRequest): PeerTransferSheet
    data class LimitReachedSheet(val maxLimit: Int): PeerTransferSheet
}
