/*
 * Holds label text and display order; the nullable datePicker defaults to false, not null.
 */
package app.payment

data class PaymentMethodLabel(
    val id: String?,
    val title: String,
    val translationTag: String,
    val content: String,
    val presentationOrder: Int,
    val datePicker: Boolean? = false
)
