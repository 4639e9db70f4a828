/*
 * Display and status helpers for operations. truncateText caps the length at spaceInterval, so a
 * length of 10 with the default becomes 7. The Withdraw lookup finds the payment method instance a
 * withdrawal refers to. isOperationCompleted decides whether an operation counts as done for the
 * deposit or withdrawal side.
 */
package app.payments3

import app.common.formatText
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.payment.PaymentMethodInstance
import app.payment.Withdraw

// ── Payment method display truncation ──────────────
fun truncateText(s: String?, length: Int, trim: Boolean, spaceInterval: Int = 7): String =
    if (s == null) "" else s.formatText(length.coerceAtMost(spaceInterval), trim, true)

/**
 * Instances match by id; the Stellar case takes the first instance in the Stellar USDC category;
 * Drarera never has one.
 */
fun Withdraw.findSelectedPaymentMethod(
    myPaymentMethodInstances: List<PaymentMethodInstance>
): PaymentMethodInstance? = when (this) {
    is Withdraw.Instance -> myPaymentMethodInstances.find { it.id == this.id }
    Withdraw.StellarDirectWithdraw -> myPaymentMethodInstances.find { it.category?.id == "torrerix:crypto:usd-coin:stellar" }
    is Withdraw.DrareraDirectWithdraw -> null
}

// ── Operation status helper ─────────────────
fun isOperationCompleted(
    operationType: TransactionType,
    status: TransactionStatus,
    isDeposit: Boolean
): Boolean = if (status == TransactionStatus.COMPLETED ||
    status == TransactionStatus.MEDIATION_SETTLED_MAKER && operationType == TransactionType.BUY ||
    status == TransactionStatus.MEDIATION_SETTLED_TAKER && operationType == TransactionType.SELL
) {
    // This is reached only for COMPLETED, for MEDIATION_SETTLED_MAKER on a BUY, or for
    // MEDIATION_SETTLED_TAKER on a SELL, because && binds tighter than ||.
    when (operationType) {
        // Add-type operations count only when isDeposit is true and SEND only when it is false, so
        // a completed SEND with isDeposit false gives true. Payments and payouts count on both
        // sides.
        TransactionType.BUY, TransactionType.SEND_REQUEST,
        TransactionType.VALRIDOR_DIRECT_ADD, TransactionType.STELLAR_DIRECT_ADD,
        TransactionType.DRARERA_DIRECT_ADD, TransactionType.VIRTUAL_ACCOUNT_ADD -> isDeposit
        TransactionType.SEND -> !isDeposit
        TransactionType.PAYMENT,
        TransactionType.ENTERPRISE_PAYOUT,
        TransactionType.BRIDGE_PAYOUT -> true
        else -> false
    }
} else {
    false
}
