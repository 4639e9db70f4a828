package com.torrerix.android.domain.usecase.withdraw.details

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo
import com.torrerix.type.OperationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.torrerix.android.domain.repository.operations.MediateOperationRepository
import com.torrerix.android.domain.repository.operations.PeerIdentityRepository
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.localization.LocalizedStrings

/*
 * The legacy withdraw maker's details use cases.
 */

interface BuildDisclaimerMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails, isSell: Boolean, isMaker: Boolean): String
}

interface BuildFirstInstructionBlockUseCase {
    operator fun invoke(operationDetails: OperationDetails, isSell: Boolean, isMaker: Boolean): FirstInstructionBlock
}

interface BuildSecondInstructionBlockUseCase {
    operator fun invoke(operationNote: String, paymentMethodName: String, isSell: Boolean, isMaker: Boolean): InstructionsInfo?
}

interface BuildCancelMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails): String
}

/** The confirmation modal for the identity the user entered: the receipt confirmation, or a warning when it isn't the peer's. */
interface GetConfirmModalBasedOnPaymentMethodUseCase {
    operator fun invoke(identityConfirmation: String, operationDetails: OperationDetails, isSell: Boolean): Flow<ModalInfo>
}

/** The receipt confirmation modal of a method that asks no identity. */
interface ConfirmationModalCreatorUseCase {
    fun getConfirmModal(operationDetails: OperationDetails, isSell: Boolean): ModalInfo
}

interface ConfirmOperationSentUseCase {
    fun confirmOperationSent(id: String, confirmationMessage: String): Flow<OperationStatus>
}

/** Sends the operation to mediation with a reason tag and its tags; answers whether it went. */
interface RequestMediateOperationUseCase {
    operator fun invoke(operationId: String, reason: String, tags: List<String>): Flow<Boolean>
}

interface SendReminderToPeerUseCase {
    fun send(operationId: String): Flow<Boolean>
}

private fun text(key: String, vararg args: Pair<String, String>) = LocalizedStrings.get("OPERATION_DETAILS:$key", *args)

/** The receipt confirmation: the amount received, in the wallet's currency. */
class ReceiptConfirmModal : ConfirmationModalCreatorUseCase {
    override fun getConfirmModal(operationDetails: OperationDetails, isSell: Boolean): ModalInfo {
        val (amount, currency) = OperationDetailsUtils.getAmountAndCurrency(operationDetails)
        return ModalInfo.ConfirmReceivedModalInfo(
            title = text("BUY_TAKER_CONFIRMED_REQUESTED_TITLE"),
            advice = text("BUY_TAKER_CONFIRMED_REQUESTED_ADVICE"),
            currency = text("BUY_TAKER_CONFIRMED_REQUESTED_CURRENCY", "amountWallet" to currency),
            useTitle = text("BUY_FUNDS_TO_RECEIVE"),
            useValue = amount,
            checkboxConfirm = text("BUY_TAKER_CONFIRMED_REQUESTED_CONFIRMATION_CHECKBOX"),
            button = text("COMMON_CONFIRM_RECEIPT_BUTTON"),
        )
    }
}

/** The entered identity checked against the peer's (isPeerIdentity): the receipt confirmation if it is the peer's, else the chargeback warning. */
class PeerIdentityConfirmModal(
    private val peerIdentity: PeerIdentityRepository,
    private val receiptModal: ConfirmationModalCreatorUseCase,
) : GetConfirmModalBasedOnPaymentMethodUseCase {
    override fun invoke(identityConfirmation: String, operationDetails: OperationDetails, isSell: Boolean): Flow<ModalInfo> =
        peerIdentity.isPeerIdentity(identityConfirmation, operationDetails.operation?.id.orEmpty()).map { response ->
            if (response.dataAssertNoErrors.isPeerIdentity == true) receiptModal.getConfirmModal(operationDetails, isSell)
            else ModalInfo.ChargebackModalInfo(
                title = text("WARN_WRONG_PEER_EMAIL_TITLE"),
                content = text("WARN_WRONG_PEER_EMAIL_CONTENT", "senderEmail" to identityConfirmation,
                    "amount" to OperationDetailsUtils.getAmountAndCurrency(operationDetails).first),
                positiveButton = text("WARN_WRONG_PEER_EMAIL_DECLINE"),
                negativeButton = text("WARN_WRONG_PEER_EMAIL_ACCEPT"),
            )
        }
}

/** mediateOperation; answers whether the server took it. */
class MediationRequest(private val mediate: MediateOperationRepository) : RequestMediateOperationUseCase {
    override fun invoke(operationId: String, reason: String, tags: List<String>): Flow<Boolean> =
        mediate.requestMediateOperation(operationId, reason, tags).map { it.dataAssertNoErrors.mediateOperation != null }
}
