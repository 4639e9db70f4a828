package app.datasource

import app.operations.OperationError
import kotlinx.coroutines.flow.Flow

/** A Stellar direct withdraw's errors, as its source (app.cancel.StellarDirectWithdrawProgressSource) streams them: the first one, or null. */
interface OperationSummaryDataSource {
    fun watchOperation(operationId: String): Flow<OperationError?>
}
