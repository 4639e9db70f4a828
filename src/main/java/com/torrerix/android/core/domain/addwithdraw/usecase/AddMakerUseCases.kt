package com.torrerix.android.core.domain.addwithdraw.usecase

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.type.OperationStatus
import kotlinx.coroutines.flow.Flow

/*
 * The legacy add maker's details use cases (written from AddAcceptedMakerViewModel, the calls it makes).
 */

interface BuildDisclaimerMessageUseCase {
    operator fun invoke(operation: OperationDetails, isSell: Boolean, isDeposit: Boolean): String
}

interface BuildFirstInstructionBlockUseCase {
    operator fun invoke(operation: OperationDetails, isSell: Boolean, isDeposit: Boolean): FirstInstructionBlock?
}

interface BuildSecondInstructionBlockUseCase {
    operator fun invoke(operationNote: String, paymentMethod: String?, isSell: Boolean, isDeposit: Boolean): InstructionsInfo?
}

interface BuildCancelMessageUseCase {
    operator fun invoke(operation: OperationDetails): String?
}

interface ConfirmOperationSentUseCase {
    fun confirmOperationSent(id: String, confirmationMessage: String): Flow<OperationStatus>
}

interface SendReminderToPeerUseCase {
    fun send(operationId: String): Flow<Boolean>
}
