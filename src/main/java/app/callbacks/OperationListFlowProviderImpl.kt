/*
 * Returns the repository's list observation for the given operation id, without mapping or
 * filtering.
 */
package app.callbacks

import app.operation.OperationListRepository

class OperationListFlowProviderImpl(
    private val repository: OperationListRepository,
) : EventAdapter {
    override operator fun invoke(
        operationId: String,
    ) = repository.observeList(operationId)
}
