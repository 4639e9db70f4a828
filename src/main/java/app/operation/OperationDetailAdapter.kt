package app.operation

import app.operation.datasource.OperationDetailDataSource
import kotlinx.coroutines.flow.Flow

internal class OperationDetailAdapter(
    private val dataSource: OperationDetailDataSource
) : OperationDetailRepository {

    /**
     * Passes the data source flow through unchanged, so callers handle Result failures themselves.
     */
    override fun getOperationDetail(operationId: String): Flow<Result<OperationDetail>> {
        return dataSource.getOperationDetail(operationId)
    }
}
