package app.payments3

import app.domain.enums.TransactionType

// ── Direct operation helpers ─────
// The routing table's twelfth slot (app/payments3/PaymentMethodRouting.kt, which names helper slots the build's
// AddWithdrawOperationTypeHelper lacks): STELLAR_DIRECT_ADD for a buy, STELLAR_DIRECT_WITHDRAW for a sell.
fun isDirectBuyOperation(operationType: TransactionType, paymentMethodId: String?): Boolean =
    operationType == TransactionType.STELLAR_DIRECT_ADD && paymentMethodId != null

/**
 * Matches the sell helper's twelfth slot, STELLAR_DIRECT_WITHDRAW, and also requires a payment
 * method id.
 */
fun isDirectSellOperation(operationType: TransactionType, paymentMethodId: String?): Boolean =
    operationType == TransactionType.STELLAR_DIRECT_WITHDRAW && paymentMethodId != null
