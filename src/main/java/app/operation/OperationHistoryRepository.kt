package app.operation

import kotlinx.coroutines.flow.Flow

/** Streams the operation's updates by the operation's id (read by its provider in `app.callbacks`). */
interface OperationHistoryRepository {
    fun observeUpdates(operationId: String): Flow<Any?>
}
