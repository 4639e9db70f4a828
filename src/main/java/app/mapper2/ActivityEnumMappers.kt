package app.mapper2

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.domain.enums.TransactionType2
import app.schema.OperationsStatus
import app.schema.OperationsType

/** The server's operation type as the app's; a type the app doesn't list is UNKNOWN. */
fun mapTransactionType(type: OperationsType): TransactionType =
    TransactionType.entries.firstOrNull { it.name == type.rawValue } ?: TransactionType.UNKNOWN

/** The server's operation status as the app's; a status the app doesn't list is UNKNOWN. */
fun mapOrderStatus(status: OperationsStatus): TransactionStatus =
    TransactionStatus.entries.firstOrNull { it.name == status.rawValue } ?: TransactionStatus.UNKNOWN

/** The list's coarse kind of an operation: a buy, a sell, a send or a request (else not available). */
fun TransactionType.toSimplifiedType(): TransactionType2 = when {
    this == TransactionType.SEND -> TransactionType2.SEND
    this == TransactionType.SEND_REQUEST -> TransactionType2.REQUEST
    isBuy() -> TransactionType2.BUY
    isSell() -> TransactionType2.SELL
    else -> TransactionType2.NOT_AVAILABLE
}
