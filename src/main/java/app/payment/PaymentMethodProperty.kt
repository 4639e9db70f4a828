package app.payment

/**
 * When no presentationOrder is given, Int.MAX_VALUE is used, so the property sorts after any
 * explicit order.
 */
data class PaymentMethodProperty(
    val key: String,
    val value: String,
    val localizedValue: String,
    val translationTag: String?,
    val presentationOrder: Int = Int.MAX_VALUE
) {

    companion object {
        /**
         *  Create a data class based on a [PaymentMethodField]
         *
         * @param [field] the field of a payment method
         * @param [localizedValue] localized value of the field value
         */
        fun fromField(field: PaymentMethodField, localizedValue: String? = null): PaymentMethodProperty {
            // Missing key or value become empty strings; value keeps the raw field value and
            // localizedValue prefers the supplied text, each falling back to the other. For
            // example, value "DE" with localizedValue "Germany" keeps "DE" and shows "Germany".
            return PaymentMethodProperty(
                key = field.key ?: "",
                value = field.value ?: localizedValue ?: "",
                localizedValue = localizedValue ?: field.value ?: "",
                translationTag = field.translationTag,
                presentationOrder = field.presentationOrder
            )
        }
    }
}
