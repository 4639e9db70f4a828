/*
 * Data-source side of the attachment lookup: bytes per operation, in Result.
 */
package app.operation.datasource

import kotlinx.coroutines.flow.Flow

/** An operation's attachment. */
interface OperationAttachmentDataSource {
    fun getAttachment(operationId: String): Flow<Result<ByteArray>>
}
