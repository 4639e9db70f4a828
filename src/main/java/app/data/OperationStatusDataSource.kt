package app.data

import app.operations.OperationCurrentStatus
import kotlinx.coroutines.flow.Flow

/**
 * An operation's current status, type and type name; forceRefresh bypasses the client's cache.
 */
interface OperationStatusDataSource {
    fun observeOperationCurrentStatus(idOrHash: String, forceRefresh: Boolean = false): Flow<OperationCurrentStatus>
}
