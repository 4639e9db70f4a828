/*
 * Hands the screen state's operationId to onResult on every call, without any check.
 */
package app.operationdetails.transactiondetails

import app.transactions.details.TransactionDetailsScreenState

object ResultForwarder {
    operator fun invoke(
        screenState: TransactionDetailsScreenState,
        onResult: (String?) -> Unit
    ) {
        onResult(screenState.operationId)
    }
}
