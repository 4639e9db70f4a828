/*
 * Updates an operation's transaction status through the status data source and suspends until that
 * call's flow emits once.
 */
package app.operation

import app.domain.enums.TransactionStatus
import app.operation.datasource.StatusObserver
import kotlinx.coroutines.flow.first

internal class UpdateOperationStatusAdapter(
    private val updateOperationStatusDataSource: StatusObserver
) : UpdateOperationStatusRepository {

    override suspend fun updateOperationStatus(
        operationId: String,
        transactionStatus: TransactionStatus
    ) {
        // The emitted value is discarded, so this only waits for the update; a flow that ends
        // without emitting makes first() throw.
        updateOperationStatusDataSource.updateStatus(operationId, transactionStatus).first()
    }
}
