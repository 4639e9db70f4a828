package app.operation

import kotlinx.coroutines.flow.Flow

/**
 * Cancels an operation with a reason code and a message.
 */
interface CancelOperationRepository {
    fun cancelOperation(id: String, cancellationCode: String, cancellationMessage: String): Flow<Unit>
}
