package app.operation

import app.operation.datasource.OperationHistoryDataSource
import kotlinx.coroutines.flow.Flow

internal class OperationHistoryAdapter(
    private val dataSource: OperationHistoryDataSource
) : OperationHistoryRepository {

    /**
     * Passes the data source flow through unchanged, so callers handle Result failures themselves.
     */
    override fun getOperationHistory(operationId: String): Flow<Result<OperationHistory>> {
        return dataSource.getOperationHistory(operationId)
    }
}
