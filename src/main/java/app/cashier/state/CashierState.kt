package app.cashier.state

import androidx.compose.ui.unit.Dp
import app.operations.PeerInformation
import app.theme2.Dimensions

/**
 * Cashier panel is either an info card for one operation or the empty placeholder.
 */
sealed interface CashierState {
    /**
     * Defaults show extra data as maker, with no reminder and an extra-small elevation.
     */
    data class CashierInfoState(
        val operationId: String,
        val peerInformation: PeerInformation,
        val showReminder: Boolean = false,
        val showExtraData: Boolean = true,
        val elevation: Dp = Dimensions().xSmallSize,
        val isMaker: Boolean = true,
        // the operation's chat preview, as the details' confirmed screen passes it (CashierInfoCard's button and bubble)
        val chat: chatpreview.ChatPreviewState? = null,
    ) : CashierState

    object CashierEmptyState : CashierState
}
