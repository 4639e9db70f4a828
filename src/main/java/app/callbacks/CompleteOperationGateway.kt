/*
 * Passes completion of an operation, with nullable attachments and message, straight to the
 * repository's execute call.
 */
package app.callbacks

import app.operation.CompleteOperationRepository

class CompleteOperationGateway(
    private val completeOperationRepository: CompleteOperationRepository
) : ListRequest {
    override suspend fun execute(id: String, attachments: List<String>?, message: String?) {
        return completeOperationRepository.execute(id, attachments, message)
    }
}
