/*
 * Resolves an operation id to the repository's attachment Flow, exposed to callers as an untyped
 * Flow<*>.
 */
package app.callbacks

import app.operation.OperationAttachmentRepository
import kotlinx.coroutines.flow.Flow

class OperationFlowProvider(
    private val repository: OperationAttachmentRepository
) : Resolver {
    override fun invoke(operationId: String): Flow<*> {
        return repository.getAttachment(operationId)
    }
}
