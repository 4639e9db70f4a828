package app.operation.datasource

import kotlinx.coroutines.flow.Flow

/**
 * Confirms or declines an operation with a description.
 */
interface ConfirmOperationDataSource {
    fun confirmOperation(id: String, description: String): Flow<Unit>

    fun declineOperation(id: String, description: String): Flow<Unit>
}
