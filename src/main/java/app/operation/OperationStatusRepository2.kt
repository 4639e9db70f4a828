/*
 * Streams the current status of one operation by id or hash, passing values through and changing
 * only how errors leave the stream.
 */
package app.operation

import app.data.OperationStatusDataSource
import app.error.HandledException
import app.messaging.MessageHandlerSheet
import app.operations.OperationCurrentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class OperationStatusRepository2(
    private val operationStatusDataSource: OperationStatusDataSource
) : OperationStatusRepository {

    override fun observeStatus(idOrHash: String): Flow<OperationCurrentStatus> =
        operationStatusDataSource.observeOperationCurrentStatus(idOrHash)
            .catch { cause ->
                if (isRetryableError(cause)) {
                    // Retryable handled errors become a message sheet from the same handler; the
                    // cast holds because the check accepts only HandledException.
                    throw MessageHandlerSheet((cause as HandledException).messageHandler)
                } else {
                    throw cause
                }
            }
}
