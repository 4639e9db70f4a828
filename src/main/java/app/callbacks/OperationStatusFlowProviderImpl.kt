/*
 * Passes an operation id to the status repository and returns its status observation unchanged.
 */
package app.callbacks

import app.operation.OperationStatusRepository

class OperationStatusFlowProviderImpl(
    private val operationStatusRepository: OperationStatusRepository,
) : OperationStatusFlowProvider {
    override operator fun invoke(
        operationId: String,
    ) = operationStatusRepository.observeStatus(operationId)
}
