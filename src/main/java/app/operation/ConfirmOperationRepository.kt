package app.operation

/**
 * Confirms or declines an operation. Written from its implementation (`ConfirmOperationAdapter`) and
 * its callers (`app.callbacks.ConfirmOperationGateway`, `DeclineOperationGateway`), which return nothing.
 */
interface ConfirmOperationRepository {
    suspend fun confirmOperation(id: String, description: String)

    suspend fun declineOperation(id: String, description: String)
}
