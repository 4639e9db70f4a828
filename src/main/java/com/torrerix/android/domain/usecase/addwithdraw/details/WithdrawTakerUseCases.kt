package com.torrerix.android.domain.usecase.addwithdraw.details

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.type.OperationStatus
import kotlinx.coroutines.flow.Flow

/*
 * The legacy withdraw taker's details use cases.
 */

/** The disclaimer under the details, rebuilt each second (it counts down to the operation's deadline). */
interface BuildDisclaimerMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails, enteredAmount: Boolean, taker: Boolean): String
}

interface BuildFirstInstructionBlockUseCase {
    operator fun invoke(operationDetails: OperationDetails, senderConfirmYn: Boolean, takerConfirmYn: Boolean): FirstInstructionBlock?
}

interface BuildSecondInstructionBlockUseCase {
    operator fun invoke(note: String, paymentMethodName: String, senderConfirmYn: Boolean, takerConfirmYn: Boolean): InstructionsInfo?
}

interface BuildCancelMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails): String?
}

/** Marks the operation's payment as sent, with the confirmation message; answers the operation's new status. */
interface ConfirmOperationSentUseCase {
    fun confirmOperationSent(id: String, confirmationMessage: String): Flow<OperationStatus>
}

/** Reminds the operation's peer; answers whether the reminder went. */
interface SendReminderToPeerUseCase {
    fun send(operationId: String): Flow<Boolean>
}
