package com.torrerix.android.domain.usecase.operation.details

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.type.OperationStatus
import kotlinx.coroutines.flow.Flow

/*
 * The legacy cancel-requested details' use cases (written from AddWithdrawAcceptedCanceledViewModel, the calls it makes).
 */

interface BuildDisclaimerMessageUseCase {
    operator fun invoke(operationDetails: OperationDetails, isMine: Boolean, isSell: Boolean): String
}

/** Cancels the operation with a reason and a message; answers whether it went. */
interface CancelOperationUseCase {
    fun cancelOperation(operationId: String, reason: String, message: String): Flow<Boolean>
}

/** Moves the operation to a status (a declined cancellation goes to mediation); answers whether it went. */
interface UpdateOperationStatusUseCase {
    fun updateOperationStatus(operationId: String, status: OperationStatus): Flow<Boolean>
}
