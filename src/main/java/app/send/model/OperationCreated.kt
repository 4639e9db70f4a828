/*
 * Identifies a newly created operation by its transaction type, id and hash.
 */
package app.send.model

import app.domain.enums.TransactionType

data class OperationCreated(
    val type: TransactionType,
    val id: String,
    val hash: String,
)
