package app.callbacks

import app.operation.details.OperationDetails
import kotlinx.coroutines.flow.Flow

/**
 * An operation's details until it reaches a final status (used by the transaction-details, cancel,
 * chat and chargeback view models; OperationDetailsObserverImpl
 * implements it). The flag is passed on as the repository's forceRefresh.
 */
interface GetOperationDetailsUseCase {
    operator fun invoke(idOrHash: String, isOwner: Boolean = true): Flow<Result<OperationDetails>>

    /** The chat's form: the operation's details by id, refreshed when [withChat]. */
    fun execute(operationId: String, withChat: Boolean = false): Flow<Result<OperationDetails>> = invoke(operationId, withChat)
}
