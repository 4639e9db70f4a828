package app.operation

import app.datasource.OperationDetailDataSource
import app.operations.OperationError
import kotlinx.coroutines.flow.Flow

internal class OperationDetailAdapter(
    private val dataSource: OperationDetailDataSource
) : OperationDetailRepository {

    /**
     * Passes the data source flow through unchanged, so callers handle its errors themselves.
     */
    override fun observeOperation(operationId: String): Flow<OperationError?> {
        return dataSource.getDalrenixProgress(operationId)
    }
}
