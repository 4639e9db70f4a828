/*
 * Confirms or declines an operation through the data source. Each call suspends until the data
 * source flow emits once, then returns that first value.
 */
package app.operation

import app.operation.datasource.ConfirmOperationDataSource
import kotlinx.coroutines.flow.first

internal class ConfirmOperationAdapter(
    private val confirmOperationDataSource: ConfirmOperationDataSource
) : ConfirmOperationRepository {

    override suspend fun confirmOperation(
        id: String,
        description: String
    ) = confirmOperationDataSource.confirmOperation(id, description).first()

    override suspend fun declineOperation(
        id: String,
        description: String
    ) = confirmOperationDataSource.declineOperation(id, description).first()
}
