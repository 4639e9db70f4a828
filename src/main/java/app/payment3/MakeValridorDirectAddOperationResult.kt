package app.payment3

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType

/**
 * The add operation a Valridor direct add created: its id and hash, and (as `app.mapping6.toWithdrawal` reads the
 * mutation's answer) its type and status, gross and net amounts, the app's and Valridor's fees and the challenge page.
 */
data class MakeValridorDirectAddOperationResult(
    val id: String,
    val hash: String,
    val type: TransactionType? = null,
    val status: TransactionStatus? = null,
    val grossAmount: Any? = null,
    val netAmount: Any? = null,
    val feeAmount: Any? = null,
    val valridorFee: Any? = null,
    val challengeUrl: String? = null,
)
