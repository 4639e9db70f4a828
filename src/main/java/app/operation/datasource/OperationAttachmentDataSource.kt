package app.operation.datasource

import kotlinx.coroutines.flow.Flow

/** [details] An operation's attachment (written from its caller, `app.operation.OperationAttachmentAdapter`). */
interface OperationAttachmentDataSource {
    fun getAttachment(operationId: String): Flow<Result<ByteArray>>
}
