/*
 * Gives callers the data source's attachment flow of raw bytes for an operation id, unchanged,
 * with any failures wrapped in Result.
 */
package app.operation

import app.operation.datasource.OperationAttachmentDataSource
import kotlinx.coroutines.flow.Flow

internal class OperationAttachmentAdapter(
    private val dataSource: OperationAttachmentDataSource
) : OperationAttachmentRepository {

    override fun getAttachment(operationId: String): Flow<Result<ByteArray>> {
        return dataSource.getAttachment(operationId)
    }
}
