package app.operation

import app.domain.enums.TransactionStatus

/** Moves an operation to a status. */
interface UpdateOperationStatusRepository {
    suspend fun updateOperationStatus(operationId: String, transactionStatus: TransactionStatus)
}
