package app.operation

import app.datasource.OperationHistoryDataSource
import app.operations.OperationError
import kotlinx.coroutines.flow.Flow

internal class OperationHistoryAdapter(
    private val dataSource: OperationHistoryDataSource
) : OperationHistoryRepository {

    /**
     * Passes the data source flow through unchanged, so callers handle its errors themselves.
     */
    override fun observeUpdates(operationId: String): Flow<OperationError?> {
        return dataSource.watchOperation(operationId)
    }
}
