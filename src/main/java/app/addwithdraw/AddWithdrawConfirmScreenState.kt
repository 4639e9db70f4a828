/*
 * Holds the immutable UI state for the confirm step of an add/withdraw operation.
 */
package app.addwithdraw

import java.util.Date
import app.operations.PeerInformation
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType

/**
 * Defaults describe an accepted BUY that is not loading, with no deadline, no peer and no reminder
 * sent yet.
 */
data class AddWithdrawConfirmScreenState(
    val title: String = "",
    val operationId: String = "",
    val isMine: Boolean = true,
    val status: TransactionStatus = TransactionStatus.ACCEPTED,
    val operationType: TransactionType = TransactionType.BUY,
    val deadline: Date? = null,
    val peerInformation: PeerInformation? = null,
    val isLoading: Boolean = false,
    val didSendReminder: Boolean = false
)
