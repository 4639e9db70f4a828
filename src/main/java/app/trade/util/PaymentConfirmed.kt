package app.trade.util

import app.domain.enums.TransactionStatus
import app.operations.Operation

/**
 * The payment of the operation was confirmed by this user, that
 * is the user pays (not the seller side) and its events hold the change to CONFIRMED. The seller of a confirmed
 * operation still has to confirm the receipt (the accepted screen's step).
 */
fun Operation.isPaymentConfirmed(): Boolean = !isSellerSide && events.any { it.newStatus == TransactionStatus.CONFIRMED }
