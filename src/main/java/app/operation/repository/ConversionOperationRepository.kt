package app.operation.repository

import conversion2.ConversionOperation
import kotlinx.coroutines.flow.Flow

/** The user's conversions whose second operation is still to come, as stored on the device. */
interface ConversionOperationRepository {
    fun observeOperations(userId: String): Flow<List<ConversionOperation>>

    fun observeOperation(userId: String, operationId: String): Flow<ConversionOperation?>

    suspend fun saveOperation(operation: ConversionOperation)

    suspend fun clearOperation(userId: String, opId: String)
}
