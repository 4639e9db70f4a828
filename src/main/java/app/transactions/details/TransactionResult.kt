/*
 * Outcome of a transaction action: a failure with a message handler, a success with the resulting
 * status, or a request for multi-factor authentication.
 */
package app.transactions.details

import app.message.handler.MessageHandler
import app.domain.enums.TransactionStatus

sealed interface TransactionResult {
    data class Error(
        val message: MessageHandler
    ) : TransactionResult

    data class Success(
        val operationStatus: TransactionStatus
    ) : TransactionResult

    data object MfaRequired : TransactionResult
}
