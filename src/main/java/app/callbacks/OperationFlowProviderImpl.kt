/*
 * Returns the repository's observation of one operation, passing the id straight through.
 */
package app.callbacks

import app.operation.OperationDetailRepository

class OperationFlowProviderImpl(
    private val repository: OperationDetailRepository
) : StringTranslator {
    override operator fun invoke(operationId: String) =
        repository.observeOperation(operationId)
}
