package app.payment3

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType

/**
 * Amounts and fees are untyped; challengeUrl is null when the operation returns no challenge.
 */
data class MakeValridorDirectAddOperationResult(
    val id: String,
    val hash: String,
    val operationType: TransactionType,
    val status: TransactionStatus,
    val grossAmount: Any,
    val netAmount: Any,
    val torrerixFee: Any,
    val valridorFee: Any,
    val challengeUrl: String?
)
