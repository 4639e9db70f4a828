/*
 * Observes an operation's details through the repository, passing a 10-second poll timeout, and
 * completes after emitting the first result whose status is terminal.
 */
package app.callbacks

import app.domain.enums.TransactionStatus
import app.operation.OperationDetailsRepository
import kotlinx.coroutines.flow.transformWhile
import kotlin.time.Duration.Companion.seconds

class OperationDetailsObserverImpl(
    private val operationDetailsRepository: OperationDetailsRepository
) : GetOperationDetailsUseCase {

    // Re-emits every result and stops once the operation reaches a terminal status
    override operator fun invoke(idOrHash: String, isBuy: Boolean) = operationDetailsRepository
        .observeOperation(idOrHash, pollTimeout, isBuy)
        .transformWhile { result ->
            emit(result)
            // A failed result keeps the flow going, and so does a null status, since null is not
            // in the terminal list; the terminal result itself is emitted before the flow stops.
            result.getOrNull()?.let { !isTerminalStatus(it.operation.status) } ?: true
        }

    private fun isTerminalStatus(status: TransactionStatus?) = status in listOf(
        TransactionStatus.COMPLETED,
        TransactionStatus.CANCELED,
        TransactionStatus.ERROR,
        TransactionStatus.MEDIATION_SETTLED_MAKER,
        TransactionStatus.MEDIATION_SETTLED_TAKER,
    )

    private companion object {
        val pollTimeout = 10.seconds
    }
}
