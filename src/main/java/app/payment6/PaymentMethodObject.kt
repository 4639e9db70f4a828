/*
 * Describes one payment method with its labels, translation tag and display order.
 */
package app.payment6

data class PaymentMethodObject(
    val id: String?,
    val enum: String?,
    val type: String,
    val title: String,
    val translationTag: String,
    val presentationOrder: Int,
)
