/*
 * Implements ConversionOperationRepository purely by delegating to a local data source: the
 * observe methods return its Flows of a user's operations or of one nullable operation, and the
 * suspend methods forward saves and clears to it.
 */
package app.operation.repository

import app.data.local.LocalConversionOperationDataSource
import conversion2.ConversionOperation
import kotlinx.coroutines.flow.Flow

class LocalConversionOperationRepository(
    private val localConversionOperationDataSource: LocalConversionOperationDataSource
) : ConversionOperationRepository {

    override fun observeOperations(userId: String): Flow<List<ConversionOperation>> =
        localConversionOperationDataSource.find(userId)

    override fun observeOperation(userId: String, operationId: String): Flow<ConversionOperation?> =
        localConversionOperationDataSource.fetch(userId, operationId)

    /**
     * Saving passes the whole operation to querySuspend and returns whatever that call returns.
     */
    override suspend fun saveOperation(operation: ConversionOperation) =
        localConversionOperationDataSource.querySuspend(operation)

    /**
     * Clearing passes userId and opId to fetchSuspend and returns its result unchanged.
     */
    override suspend fun clearOperation(userId: String, opId: String) =
        localConversionOperationDataSource.fetchSuspend(userId, opId)
}
