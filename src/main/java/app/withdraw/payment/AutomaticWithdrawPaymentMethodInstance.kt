package app.withdraw.payment

import app.home2.PayoutMethod
import app.paymentmethod.kind.toPaymentMethodType

/**
 * Carries the identifiers and labels of one payment method instance; torrerixUserEmail may be null.
 */
data class AutomaticWithdrawPaymentMethodInstance(
    val paymentMethodCategoryId: String,
    val paymentMethodCategoryTranslationTag: String,
    val paymentMethodInstancePuri: String,
    val paymentMethodinstanceId: String,
    val torrerixUserEmail: String?,
) {
    /** How the home names this method: virtual card, stablecoin, another Torrerix user (null for any other). */
    val payoutMethod: PayoutMethod? get() = toPaymentMethodType()
}
