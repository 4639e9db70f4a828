package app.trade.util

import app.domain.enums.TransactionStatus
import app.operations.Operation

/**
 * [details] Written from the details dispatcher's call: the payment of the operation was confirmed, that is its
 * events hold the change to CONFIRMED (the counterpart's confirmation of the transfer).
 */
fun Operation.isPaymentConfirmed(): Boolean = events.any { it.newStatus == TransactionStatus.CONFIRMED }
