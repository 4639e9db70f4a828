package com.torrerix.android.domain.usecase.withdraw.details

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo
import com.torrerix.type.OperationStatus
import kotlinx.coroutines.flow.Flow

/*
 * The legacy withdraw maker's details use cases (written from WithdrawAcceptedMakerViewModel, the calls it makes).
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
