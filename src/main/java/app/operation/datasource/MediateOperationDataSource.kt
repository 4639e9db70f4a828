/*
 * Asks for mediation on an operation and streams the status it then has, as a Flow.
 */
package app.operation.datasource

import app.domain.enums.TransactionStatus
import app.message.handler.FileUpload
import kotlinx.coroutines.flow.Flow

/** Asks for mediation on an operation. */
interface MediateOperationDataSource {
    fun mediateOperation(id: String, description: String, files: List<FileUpload>): Flow<TransactionStatus>
}
