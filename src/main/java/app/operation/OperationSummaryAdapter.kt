package app.operation

import app.datasource.OperationSummaryDataSource
import app.operations.OperationError
import kotlinx.coroutines.flow.Flow

internal class OperationSummaryAdapter(
    private val dataSource: OperationSummaryDataSource
) : OperationListRepository {

    /**
     * Passes the data source flow through unchanged, so callers handle its errors themselves.
     */
    override fun observeList(operationId: String): Flow<OperationError?> {
        return dataSource.watchOperation(operationId)
    }
}
