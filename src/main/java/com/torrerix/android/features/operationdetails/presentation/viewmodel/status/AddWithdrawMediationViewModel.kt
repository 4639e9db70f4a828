/*
 * Drives the mediation screen of an add or withdraw operation. initWithOperationDetails stores the
 * operation and fills the state with the title, status, cancel reason and, for OperationDetails2,
 * localized instructions and the peer's payment details. UI actions come in through onEvent.
 * Confirming receipt may first ask for chargeback input; the result comes back through
 * onChargebackRiskResult, which opens the confirm sheet. Sliding that sheet requests completion of
 * the operation and writes each result into the state. One-shot UI signals (chat navigation,
 * chargeback input) are set here and cleared by the UI through onAlreadyNavigatedToChat and
 * onChargebackInputShown.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addwithdraw.AddWithdrawMediationState
import app.addwithdraw.ReceiptAction
import app.domain.enums.TransactionStatus
import app.flowstate.resultFlowOf
import app.localization.selectLocalizedTag
import app.dispute.GetOperationCancellationReasonUseCase
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operation.usecase.GetGrossAndNetAmountUseCase
import app.operation.usecase.GetPeerPaymentMethodDetailsUseCase
import app.operation.usecase.GetRequiredChargebackInputUseCase
import app.operation.usecase.RequestCompleteOperationUseCase
import app.operationdetails2.AddWithdrawConfirmSheetScreenState
import app.operationdetails2.AddWithdrawConfirmSheetScreenState.ConfirmType.CONFIRM_RECEIVED
import app.operationdetails2.InstructionSheetState
import app.trade.util.isBuyOrSellSide
import app.trade.util.selectCounterOperation
import app.trade.util.selectOperation
import app.transaction.summary.transactionHeader
import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult
import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult.ChargebackRiskType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import localization.LocalizedStrings

class AddWithdrawMediationViewModel(
    private val getPeerPaymentMethodDetailsUseCase: GetPeerPaymentMethodDetailsUseCase,
    private val getOperationCancellationReasonUseCase: GetOperationCancellationReasonUseCase,
    private val getGrossAndNetAmountUseCase: GetGrossAndNetAmountUseCase,
    private val requestCompleteOperationUseCase: RequestCompleteOperationUseCase,
    private val getRequiredChargebackInputUseCase: GetRequiredChargebackInputUseCase,
) : ViewModel() {
    private val _screenState = MutableStateFlow(AddWithdrawMediationState())
    val screenState = _screenState.asStateFlow()

    /**
     * Set only by initWithOperationDetails; the confirm-receipt paths return silently while it is
     * null or not OperationDetails2.
     */
    private var operationDetails: OperationDetails? = null
    /**
     * Builds a localization key from the operation type name and the maker/taker tag, plus a
     * CANCEL_REQUESTED variant when mediation followed a cancel request. For type name T, the
     * maker and that previous status, the key is
     * OPERATION_DETAILS:T_MAKER_CANCEL_REQUESTED_MEDIATION_MESSAGE.
     */
    private fun getInstructionBoxMessage(operationDetails: OperationDetails2): String {
        val maker = if (operationDetails.operation.isMine) {
            MAKER_TAG
        } else {
            TAKER_TAG
        }
        val operation = operationDetails.operation.operationType.name
        val previousStatus = operationDetails.operation.previousStatus
        val grossAndNetAmount = getGrossAndNetAmountUseCase(operationDetails)

        // The net amount, not the gross, is what the message shows.
        val value = grossAndNetAmount.netAmountValue.format()

        val value1 = if (previousStatus == TransactionStatus.CANCEL_REQUESTED) {
            "OPERATION_DETAILS:${operation}_${maker}_CANCEL_REQUESTED_MEDIATION_MESSAGE"
        } else {
            "OPERATION_DETAILS:${operation}_${maker}_MEDIATION_MESSAGE"
        }
        // The label comes from the counter operation's category, so the message names the peer's
        // payment method; it is null when there is no counter operation or category.
        val peerLabel =
            operationDetails.selectCounterOperation()?.category?.translationTag
        // The referenceId placeholder falls back to "-" when the operation has no confirmation
        // message.
        val mainText = LocalizedStrings.get(
            value1,
            "amount" to value,
            "paymentMethod" to peerLabel.selectLocalizedTag(),
            "referenceId" to (operationDetails.operation.confirmationMessage ?: "-")
        )
        return mainText
    }

    /**
     * Unlike the box message, the header key has no previous-status variant.
     */
    private fun getMainInstructionMessage(operationDetails: OperationDetails2): String {
        val maker = if (operationDetails.operation.isMine) {
            MAKER_TAG
        } else {
            TAKER_TAG
        }
        val operation = operationDetails.operation.operationType.name
        val mainText = "OPERATION_DETAILS:${operation}_${maker}_MEDIATION_HEADER"
            .selectLocalizedTag()
        return mainText
    }

    /**
     * Set only by needsToNavigateToChat and never reset, so it lasts for the life of this view
     * model.
     */
    private var alreadyNavigatedToChat = false
    /**
     * Returns true at most once per view model: the flag is set only when navigation is
     * needed, so a later update into mediation still triggers it.
     */
    private fun needsToNavigateToChat(operationDetails: OperationDetails): Boolean {
        // All three must hold: the status is MEDIATION, the operation is on the buy or sell side,
        // and no navigation has been signalled yet.
        val needsToNavigate = operationDetails.operation.status == TransactionStatus.MEDIATION &&
            operationDetails.operation.isBuyOrSellSide &&
            !alreadyNavigatedToChat
        if (needsToNavigate) alreadyNavigatedToChat = true
        return needsToNavigate
    }

    private fun onClickAboutMediation() {
        _screenState.update {
            it.copy(
                bottomSheetContentState = InstructionSheetState.MediationInfoSheet,
                showBottomSheetDialog = true
            )
        }
    }

    /**
     * Needs the user's own payment category id; without one nothing happens. When the use case
     * asks for chargeback input, the UI shows it and reports back through onChargebackRiskResult;
     * otherwise the confirm sheet opens at once.
     */
    private fun onClickConfirmReceipt() {
        val operationDetails = (operationDetails as? OperationDetails2) ?: return
        operationDetails.paymentMethodInstance?.category?.id?.let { categoryId ->
            val requiredInput = getRequiredChargebackInputUseCase.invoke(
                operation = operationDetails.operation.operationType,
                isMine = operationDetails.operation.isMine,
                selfCategoryId = categoryId,
                isVip = operationDetails.isVip
            )
            if (requiredInput != null) { //request required input
                _screenState.update {
                    it.copy(chargebackInputType = requiredInput)
                }
            } else { //No input required, continue with confirm receipt
                showConfirmReceiptSheet()
            }
        }
    }

    /**
     * The operation id is read before the sheet is hidden. Each value emitted by the completion
     * flow replaces requestCompleteOperationResponse in the state.
     */
    private fun onConfirmReceiptSlided() {
        val operationId = screenState.value.operationId
        _screenState.update {
            it.copy(
                showBottomSheetDialog = false,
            )
        }
        // The accepted-risk event goes with the request whenever any chargeback result has been
        // stored, whatever its type; the identity input comes from that same stored result.
        val shouldAcceptRiskIdentity = screenState.value.chargebackRiskResult != null
        resultFlowOf {
            requestCompleteOperationUseCase(
                operationId = operationId,
                riskBehaviorPreventionEventLog = if (shouldAcceptRiskIdentity) listOf("chargeback_risk_accepted") else null,
                identityValidation = screenState.value.chargebackRiskResult?.identityInput
            )
        }.onEach { result ->
            _screenState.update {
                it.copy(requestCompleteOperationResponse = result)
            }
        }.launchIn(viewModelScope)
    }

    private fun onDismissConfirmSheet() {
        _screenState.update {
            it.copy(showBottomSheetDialog = false)
        }
    }

    /**
     * Sets the navigation signal; the UI clears it with onAlreadyNavigatedToChat after navigating,
     * so it fires once per request.
     */
    fun onNavigateToChat() {
        _screenState.update {
            it.copy(needsToNavigateToChat = true)
        }
    }
    fun onAlreadyNavigatedToChat(){
        _screenState.update {
            it.copy(needsToNavigateToChat = false)
        }
    }

    /**
     * Clears the input request so the UI does not show the chargeback input again.
     */
    fun onChargebackInputShown() {
        _screenState.update {
            it.copy(chargebackInputType = null)
        }
    }

    fun onEvent(event: ReceiptAction) {
        when (event) {
            ReceiptAction.ON_CLICK_ABOUT_MEDIATION -> onClickAboutMediation()
            ReceiptAction.ON_CLICK_CONFIRM_RECEIPT -> onClickConfirmReceipt()
            ReceiptAction.ON_CONFIRM_RECEIPT_SLIDED -> onConfirmReceiptSlided()
            ReceiptAction.ON_DISMISS_CONFIRM_SHEET -> onDismissConfirmSheet()
        }
    }

    /**
     * The result is stored before the branch so that a later onConfirmReceiptSlided sends its
     * identity input; a declined risk leaves the sheet closed.
     */
    fun onChargebackRiskResult(result: ChargebackRiskResult) {
        _screenState.update {
            it.copy(chargebackRiskResult = result)
        }
        when (result.type) {
            ChargebackRiskType.IDENTITY_VALUE_CHECK_SUCCESS,
            ChargebackRiskType.RISK_ACCEPTED -> showConfirmReceiptSheet()

            ChargebackRiskType.RISK_DECLINED -> Unit
        }
    }

    /**
     * Sent is the user's own operation category and received is the counter operation's; missing
     * names become empty text and a missing confirmation message becomes "-".
     */
    private fun showConfirmReceiptSheet() {
        val operationDetails = (operationDetails as? OperationDetails2) ?: return
        val amount = getGrossAndNetAmountUseCase(operationDetails).netAmountValue
        val sent = operationDetails.selectOperation()?.category?.translationTag?.selectLocalizedTag()
        val received =
            operationDetails.selectCounterOperation()?.category?.translationTag?.selectLocalizedTag()
        val confirmSheetScreenState = AddWithdrawConfirmSheetScreenState(
            confirmType = CONFIRM_RECEIVED,
            amount = amount,
            null,
            null,
            userPaymentMethodName = sent ?: "",
            peerPaymentMethodName = received ?: "",
            peerName = operationDetails.peerInformation?.name ?: "",
            peerProfilePic = operationDetails.peerInformation?.profilePic ?: "",
            referenceId = operationDetails.operation.confirmationMessage ?: "-",
            false
        )
        _screenState.update {
            it.copy(
                bottomSheetContentState = InstructionSheetState.ConfirmSheet(confirmSheetScreenState),
                showBottomSheetDialog = true
            )
        }
    }

    /**
     * Two updates: the first sets fields that any OperationDetails provides, and the second adds
     * instructions and payment details only for OperationDetails2. For other details, values left
     * by an earlier OperationDetails2 call remain in the state.
     */
    fun initWithOperationDetails(operationDetails: OperationDetails) {
        this.operationDetails = operationDetails
        _screenState.update { current ->
            current.copy(
                title = operationDetails.operation.transactionHeader(),
                operationId = operationDetails.operation.id,
                status = operationDetails.operation.status,
                isMine = operationDetails.operation.isMine,
                operationType = operationDetails.operation.operationType,
                cancelReason = getOperationCancellationReasonUseCase(operationDetails),
                needsToNavigateToChat = needsToNavigateToChat(operationDetails),
                peerConfirmationReferenceId = operationDetails.operation.confirmationMessage
            )
        }
        (operationDetails as? OperationDetails2)?.let { v2 ->
            val grossAndNetAmount = getGrossAndNetAmountUseCase(operationDetails)
            _screenState.update { current ->
                val paymentMethodDetails =
                    getPeerPaymentMethodDetailsUseCase(v2, grossAndNetAmount)
                // Values are copyable only when the operation is on the buy or sell side.
                val canCopyPaymentMethodValues = v2.operation.isBuyOrSellSide
                current.copy(
                    mainInstructionMessage = getMainInstructionMessage(v2),
                    instructionBoxMessage = getInstructionBoxMessage(v2),
                    paymentMethodInfo = paymentMethodDetails,
                    canCopyPaymentMethodValues = canCopyPaymentMethodValues,
                    peerInformation = v2.peerInformation,
                )
            }
        }
    }

    /**
     * Tags that pick the maker or taker variant of the localization keys.
     */
    companion object {
        private const val MAKER_TAG = "MAKER"
        private const val TAKER_TAG = "TAKER"
    }
}

// The view model's reads of another model version, mapped to the tree's: the own payment method instance's
// category (the instance's version: category id and translation tag), the VIP flag of the operation and the net amount
// of GrossAndNetAmount.
private val OperationDetails2.isVip get() = operation.isVip
/**
 * Pairs a category id with its translation tag, read from the payment method instance's version.
 */
private class PaymentCategory(val id: String?, val translationTag: String?)
/**
 * Null when the instance has no version; onClickConfirmReceipt then finds no category id and does
 * nothing.
 */
private val app.operations.OperationPaymentMethodInstance.category
    get() = version?.let { PaymentCategory(it.categoryId, it.categoryTranslationTag) }
private val app.callbacks.GrossAndNetAmount.netAmountValue get() = netAmount
// A missing payment-method tag reads as no text.
private fun String?.selectLocalizedTag(): String = this?.selectLocalizedTag() ?: ""
