package app.payment3

import app.domain.enums.TransactionType

/**
 * Groups transaction types for add and withdraw flows; null marks a direct route with no type,
 * while request, accept, drarera and bridge always have one.
 */
internal data class AddWithdrawOperationTypeHelper(
    val request: TransactionType,
    val accept: TransactionType,
    val directDlocal: TransactionType?,
    val valridorDirect: TransactionType?,
    val stellarDirect: TransactionType?,
    val drareraDirect: TransactionType,
    val cynevelDirect: TransactionType?,
    val virtualAccount: TransactionType?,
    val bridgeDirect: TransactionType,
    val bridgeCardDirect: TransactionType?,
    val dalrenixDirectPix: TransactionType?,
)
