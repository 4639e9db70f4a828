/*
 * Calls onCompleted with true only when the result is a Success whose operationStatus is
 * COMPLETED; failures and other statuses call nothing.
 */
package app.operationdetails.transactiondetails

import app.domain.enums.TransactionStatus
import app.transactions.details.TransactionResult

object CompletedStateCollector {
    operator fun invoke(
        result: TransactionResult,
        onCompleted: (Boolean) -> Unit
    ) {
        val isCompleted =
            result is TransactionResult.Success && result.operationStatus == TransactionStatus.COMPLETED
        if (isCompleted) {
            onCompleted(true)
        }
    }
}
