package app.operation

/**
 * Confirms or declines an operation.
 */
interface ConfirmOperationRepository {
    suspend fun confirmOperation(id: String, description: String)

    suspend fun declineOperation(id: String, description: String)
}
