package app.operation

import kotlinx.coroutines.flow.Flow

/**
 * [details] Cancels an operation with a reason code and a message (written from its caller,
 * `app.dispute.CancelOperationUseCaseImpl`, which returns its flow as the use case's).
 */
interface CancelOperationRepository {
    fun cancelOperation(id: String, cancellationCode: String, cancellationMessage: String): Flow<Unit>
}
