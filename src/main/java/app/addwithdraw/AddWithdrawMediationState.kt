package app.addwithdraw

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import app.operationdetails2.InstructionSheetState
import app.operations.ContactField
import app.operations.PeerInformation
import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult

/**
 * UI state for the add/withdraw mediation screen.
 */
data class AddWithdrawMediationState(
    val title: String = "",
    val operationId: String = "",
    val status: TransactionStatus = TransactionStatus.MEDIATION,
    val isMine: Boolean = false,
    val operationType: TransactionType = TransactionType.SELL,
    val mainInstructionMessage: String = "",
    val instructionBoxMessage: String = "",
    val cancelReason: String? = null,
    val paymentMethodInfo: List<String> = emptyList(),
    val canCopyPaymentMethodValues: Boolean = false,
    val peerInformation: PeerInformation? = null,
    val bottomSheetContentState: InstructionSheetState = InstructionSheetState.Empty,
    val showBottomSheetDialog: Boolean = false,
    val requestCompleteOperationResponse: LoadResult<*> = LoadResult.Empty,
    val needsToNavigateToChat: Boolean = false,
    val peerConfirmationReferenceId: String? = null,
    val chargebackInputType: ContactField? = null,
    val chargebackRiskResult: ChargebackRiskResult? = null,
)
