/*
 * Implements Loader by passing the operation id and token unchanged to the repository's
 * declineOperation.
 */
package app.callbacks

import app.operation.ConfirmOperationRepository

class DeclineOperationGateway(
    private val confirmOperationRepository: ConfirmOperationRepository
) : Loader {
    override suspend fun load(operationId: String, token: String) {
        return confirmOperationRepository.declineOperation(operationId, token)
    }
}
