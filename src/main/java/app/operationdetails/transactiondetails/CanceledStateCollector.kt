/*
 * Calls onCanceled with false only when the status is CANCELED; any other status calls nothing.
 */
package app.operationdetails.transactiondetails

import app.domain.enums.TransactionStatus

object CanceledStateCollector {
    operator fun invoke(
        status: TransactionStatus,
        onCanceled: (Boolean) -> Unit
    ) {
        if (status == TransactionStatus.CANCELED) {
            onCanceled(false)
        }
    }
}
