/*
 * Snapshot of an operation's ids, type and status, with a typeName string but no amounts, dates or
 * parties.
 */
package app.operations

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType

data class OperationCurrentStatus(
    val id: String,
    val hash: String,
    val operationType: TransactionType,
    val status: TransactionStatus,
    val isMine: Boolean,
    val typeName: String
)
