package datasource

import kotlinx.coroutines.flow.Flow

/**
 * Promotes a C2C operation to a regular match:
 * the mutation's result, or null.
 */
interface OperationAttachmentDataSource {
    fun runOperation(operationId: String): Flow<Boolean?>
}
