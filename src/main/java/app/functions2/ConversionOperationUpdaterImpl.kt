/*
 * Removes the stored conversion operation for the given user id and operation id through the
 * repository.
 */
package app.functions2

import app.operation.repository.ConversionOperationRepository

class ConversionOperationUpdaterImpl(
    private val repository: ConversionOperationRepository,
) : AsyncStringAction {
    override suspend fun invoke(userId: String, operationId: String) {
        repository.clearOperation(userId, operationId)
    }
}
