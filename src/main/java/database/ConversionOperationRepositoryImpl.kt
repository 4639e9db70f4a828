/*
 * Bridges a DAO of stored conversion operation models to the local data source interface. Reads
 * map models to ConversionOperation entities, and writes map entities back to models. Reads return
 * Flows that re-map every emission, so callers see later DAO changes.
 */
package database

import app.conversion.ConversionOperationModel
import app.conversion2.ConversionOperationDao
import app.data.local.LocalConversionOperationDataSource
import conversion2.ConversionOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.operation.mapping.toEntity
import app.operation.mapping.toModel

class ConversionOperationRepositoryImpl(
    private val conversionOperationDao: ConversionOperationDao
) : LocalConversionOperationDataSource {

    override fun fetch(
        userId: String,
        operationId: String
    ): Flow<ConversionOperation?> {
        // The nullable cast lets a missing row emit null instead of reaching toEntity.
        return conversionOperationDao.findByUserAndOperation(userId, operationId)
            .map { model -> (model as ConversionOperationModel?)?.toEntity() }
    }

    override suspend fun fetchSuspend(userId: String, operationId: String?) {
        // Deletes the row matching both ids; a null operationId goes to the DAO as is.
        conversionOperationDao.deleteByUserAndOperation(userId, operationId)
    }

    override fun find(userId: String): Flow<List<ConversionOperation>> {
        return conversionOperationDao.getOperationsForUser(userId)
            .map { list -> (list as List<*>).map { (it as ConversionOperationModel).toEntity() } }
    }

    override suspend fun querySuspend(operation: ConversionOperation) {
        // Stores the entity after converting it to its model form.
        conversionOperationDao.saveOperation(operation.toModel())
    }
}
