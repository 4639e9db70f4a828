/*
 * Implements the cancel operation repository by handing the id, cancellation code and message to
 * the data source and returning its result flow unchanged.
 */
package app.operation

import app.operation.datasource.CancelOperationDataSource
import kotlinx.coroutines.flow.Flow

internal class CancelOperationAdapter(
    private val cancelOperationDataSource: CancelOperationDataSource
) : CancelOperationRepository {

    override fun cancelOperation(
        id: String,
        cancellationCode: String,
        cancellationMessage: String
    ): Flow<Result<OperationDetail>> =
        cancelOperationDataSource.cancelOperation(id, cancellationCode, cancellationMessage)
}
