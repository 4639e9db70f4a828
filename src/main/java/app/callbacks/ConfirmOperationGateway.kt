/*
 * Implements Fetcher by forwarding an operation id and token to the repository's confirmOperation,
 * adding no logic.
 */
package app.callbacks

import app.operation.ConfirmOperationRepository

class ConfirmOperationGateway(
    private val confirmOperationRepository: ConfirmOperationRepository
) : Fetcher {
    override suspend fun fetch(operationId: String, token: String) {
        return confirmOperationRepository.confirmOperation(operationId, token)
    }
}
