package app.operation

import kotlinx.coroutines.flow.Flow

/** Streams the operation list by the operation's id (read by its provider in `app.callbacks`). */
interface OperationListRepository {
    fun observeList(operationId: String): Flow<Any?>
}
