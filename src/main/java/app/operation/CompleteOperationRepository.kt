package app.operation

import app.domain.enums.TransactionStatus
import app.message.handler.FileUpload

/**
 * Completes an operation with its receipt files and a description: the status the operation then has.
 */
interface CompleteOperationRepository {
    suspend fun completeOperation(id: String, files: List<FileUpload>, description: String): TransactionStatus
}
