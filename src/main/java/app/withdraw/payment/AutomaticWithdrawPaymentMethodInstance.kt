package app.withdraw.payment

/**
 * Carries the identifiers and labels of one payment method instance; walletUserEmail may be null.
 */
data class AutomaticWithdrawPaymentMethodInstance(
    val paymentMethodCategoryId: String,
    val paymentMethodCategoryTranslationTag: String,
    val paymentMethodInstancePuri: String,
    val paymentMethodinstanceId: String,
    val walletUserEmail: String?,
)
