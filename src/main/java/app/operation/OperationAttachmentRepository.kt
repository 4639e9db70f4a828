package app.operation

import kotlinx.coroutines.flow.Flow

/**
 * An operation's attachment. Written from its implementation (`OperationAttachmentAdapter`) and its
 * caller (`app.callbacks.OperationFlowProvider`).
 */
interface OperationAttachmentRepository {
    fun getAttachment(operationId: String): Flow<Result<ByteArray>>
}
