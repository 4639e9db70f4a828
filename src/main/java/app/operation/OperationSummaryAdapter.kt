package app.operation

import app.operation.datasource.OperationSummaryDataSource
import kotlinx.coroutines.flow.Flow

internal class OperationSummaryAdapter(
    private val dataSource: OperationSummaryDataSource
) : OperationListRepository {

    /**
     * Passes the data source flow through unchanged, so callers handle Result failures themselves.
     */
    override fun getOperationSummary(operationId: String): Flow<Result<OperationSummary>> {
        return dataSource.getOperationSummary(operationId)
    }
}
