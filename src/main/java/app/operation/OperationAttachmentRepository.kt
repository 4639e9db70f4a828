/*
 * Streams an operation's attachment bytes by operation id, wrapped in Result.
 */
package app.operation

import kotlinx.coroutines.flow.Flow

/**
 * An operation's attachment.
 */
interface OperationAttachmentRepository {
    fun getAttachment(operationId: String): Flow<Result<ByteArray>>
}
