package app.operation

import app.domain.enums.TransactionStatus

/** [details] Moves an operation to a status. */
interface UpdateOperationStatusRepository {
    suspend fun updateOperationStatus(operationId: String, transactionStatus: TransactionStatus)
}
