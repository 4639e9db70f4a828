package app.datasource

import app.operations.OperationError
import kotlinx.coroutines.flow.Flow

/** A direct sell's errors, as its source (app.cancel.DirectSellProgressSource) streams them: the first one, or null. */
interface OperationHistoryDataSource {
    fun watchOperation(operationId: String): Flow<OperationError?>
}
