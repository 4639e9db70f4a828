package app.callbacks

import kotlinx.coroutines.flow.Flow

/** The status stream of an operation by its id (`OperationStatusFlowProviderImpl`). */
interface OperationStatusFlowProvider {
    operator fun invoke(operationId: String): Flow<Any?>
}
