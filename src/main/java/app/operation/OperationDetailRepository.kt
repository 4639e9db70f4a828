package app.operation

import kotlinx.coroutines.flow.Flow

/** Streams the operation by the operation's id (read by its provider in `app.callbacks`). */
interface OperationDetailRepository {
    fun observeOperation(operationId: String): Flow<Any?>
}
