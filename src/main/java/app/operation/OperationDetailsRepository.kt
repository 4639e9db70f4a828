package app.operation

import app.operation.details.OperationDetails
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

/**
 * An operation's details, re-read while its polled status changes.
 */
interface OperationDetailsRepository {
    fun observeOperation(idOrHash: String, interval: Duration, forceRefresh: Boolean): Flow<Result<OperationDetails>>
}
