package transactions

import app.domain.enums.TransactionType

/**
 * Whether an operation takes money out of the wallet: a withdrawal
 * through a cashier (SELL), the direct withdrawals, and a send that goes to a
 * blockchain address.
 */
fun isWithdrawTransaction(type: TransactionType, isBlockchain: Boolean): Boolean =
    type == TransactionType.SELL ||
        type == TransactionType.STELLAR_DIRECT_WITHDRAW ||
        type == TransactionType.DRARERA_DIRECT_WITHDRAW ||
        type == TransactionType.AIRMXN_WITHDRAW ||
        (isBlockchain && type == TransactionType.SEND)
