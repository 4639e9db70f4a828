package app.operation.datasource

import app.domain.enums.TransactionStatus
import app.message.handler.FileUpload
import kotlinx.coroutines.flow.Flow

/** Completes an operation with its receipt files. */
interface CompleteOperationDataSource {
    fun completeOperation(id: String, files: List<FileUpload>, description: String): Flow<TransactionStatus>
}
