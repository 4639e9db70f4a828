package app.operation

import kotlinx.coroutines.flow.Flow

/** Streams the operation's status by the operation's id (read by its provider in `app.callbacks`). */
interface OperationStatusRepository {
    fun observeStatus(operationId: String): Flow<Any?>
}
