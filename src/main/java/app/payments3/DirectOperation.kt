package app.payments3

import app.domain.enums.TransactionType

// ── Direct operation helpers ─────
fun isDirectBuyOperation(operationType: TransactionType, paymentMethodId: String?): Boolean =
    operationType == getThirdOperation(true) && paymentMethodId != null

/**
 * Matches the sell helper's twelfth slot, STELLAR_DIRECT_WITHDRAW, and also requires a payment
 * method id.
 */
fun isDirectSellOperation(operationType: TransactionType, paymentMethodId: String?): Boolean =
    operationType == getThirdOperation(false) && paymentMethodId != null
