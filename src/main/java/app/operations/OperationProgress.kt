package app.operations

import app.common.getStringOrNull
import app.domain.enums.TransactionStatus
import java.math.BigDecimal

/* Operation reads the transaction details' steps call. */

/** A status the operation still moves on from (TransactionStatuses' open statuses and the pending ones). */
fun TransactionStatus.isInProgress(): Boolean = this in listOf(
    TransactionStatus.CREATION_PENDING, TransactionStatus.UPDATE_PENDING, TransactionStatus.CREATED,
    TransactionStatus.ACCEPTED, TransactionStatus.CONFIRMED, TransactionStatus.CANCEL_REQUESTED,
    TransactionStatus.MEDIATION, TransactionStatus.PENDING, TransactionStatus.MATCHED, TransactionStatus.IN_PROGRESS,
)

/** The cashback the operation carries in its metadata, if any. */
fun Operation.cashbackAmount(): BigDecimal? = metadata.getStringOrNull("cashbackAmount")?.toBigDecimalOrNull()
