package app.operation

import app.domain.enums.TransactionStatus
import app.message.handler.FileUpload

/**
 * Asks for mediation on an operation with a description and files: the status the operation then has.
 */
interface MediateOperationRepository {
    suspend fun mediateOperation(id: String, description: String, files: List<FileUpload>): TransactionStatus
}
