/*
 * Returns the history repository's update stream for one operation id, unchanged.
 */
package app.callbacks

import app.operation.OperationHistoryRepository

class OperationUpdatesFlowProviderImpl(
    private val repository: OperationHistoryRepository
) : TextResolver {
    override operator fun invoke(operationId: String) = repository.observeUpdates(operationId)
}
