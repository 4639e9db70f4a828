package app.datasource

import app.operations.OperationError
import kotlinx.coroutines.flow.Flow

/** A Dalrenix payment's errors, as its source (app.cancel.DalrenixProgressRepository) streams them: the first one, or null. */
interface OperationDetailDataSource {
    fun getDalrenixProgress(operationId: String): Flow<OperationError?>
}
