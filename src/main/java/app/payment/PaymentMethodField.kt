/*
 * Describes one input field of a payment method, including its display text, validation hints, the
 * cases that require it, and its position among the fields.
 */
package app.payment

data class PaymentMethodField(
    val key: String? = null,
    val id: String?,
    val enum: List<String>?,
    val type: String?,
    val title: String,
    val pattern: String?,
    val editable: Boolean,
    val mustEqual: String?,
    val placeholder: String,
    val requiredFor: List<String>,
    val translationTag: String,
    val presentationOrder: Int,
    val datePicker: Boolean? = false,
    val value: String? = null
) {
    /**
     * Lists every constructor property in declaration order.
     */
    override fun toString(): String {
        return "PaymentMethodField(key=$key, id=$id, enum=$enum, type=$type, title=$title, pattern=$pattern, editable=$editable, mustEqual=$mustEqual, placeholder=$placeholder, requiredFor=$requiredFor, translationTag=$translationTag, presentationOrder=$presentationOrder, datePicker=$datePicker, value=$value)"
    }


}
