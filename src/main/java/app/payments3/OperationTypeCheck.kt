package app.payments3

import app.domain.enums.TransactionType

// ── Operation type checks ───────────────────
fun isDirectWithdrawOperation(
    operationType: TransactionType,
    paymentMethodId: String?
): Boolean = operationType == getFourthOperation(false) && paymentMethodId != null
