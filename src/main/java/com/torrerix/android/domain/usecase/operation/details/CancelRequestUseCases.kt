package com.torrerix.android.domain.usecase.operation.details

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.type.OperationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The legacy cancel-requested details' use cases.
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

/**
 * The time left to answer a cancellation request: the peer asks it of the maker of an add or the taker of a withdraw (the
 * payer), the other side waits for the answer; until the operation's deadline.
 */
class CancelRequestedDisclaimer : BuildDisclaimerMessageUseCase {
    override fun invoke(operationDetails: OperationDetails, isMine: Boolean, isSell: Boolean): String {
        val deadline = operationDetails.operation?.asOperations__Buy?.timeToLive?.deadline
        val key = "OPERATION_DETAILS:${if (isSell) "SELL" else "BUY"}_${if (isMine) "MAKER" else "TAKER"}_ACCEPTED_CANCEL_REQUESTED_MESSAGE"
        return com.torrerix.android.util.localization.LocalizedStrings.get(key,
            "timeoutDateTime" to deadline?.let { java.text.SimpleDateFormat("MMM dd, hh:mm aa", java.util.Locale.US).format(it) }.orEmpty())
            .replace("<0/>", deadline?.let(com.torrerix.android.util.NavigationUtils::formatTimeLeft).orEmpty())
    }
}

/** cancelOperation: the requested cancellation accepted; answers whether it went. */
class AcceptCancelOperation(private val cancel: cancelusecase.CancelOperationUseCase) : CancelOperationUseCase {
    override fun cancelOperation(operationId: String, reason: String, message: String): Flow<Boolean> =
        cancel(operationId, reason, message).map { true }
}

/** updateOperationStatus over the signed-in client; answers whether it went. */
class UpdateOperationStatus(private val statuses: app.cancel.OperationStatusRepository) : UpdateOperationStatusUseCase {
    override fun updateOperationStatus(operationId: String, status: OperationStatus): Flow<Boolean> =
        statuses.observeStatus(operationId, app.domain.enums.TransactionStatus.valueOf(status.name)).map { true }
}
