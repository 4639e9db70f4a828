/*
 * Pairs a bank payment method's id with an optional, nullable translation tag.
 */
package app.payment

data class PaymentMethodBank(
    val id: String,
    val translationTag: String?,
)
