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
            // Missing key or value become empty strings, and a supplied localizedValue overrides
            // the raw field value in both value and localizedValue. For example, value "DE" with
            // localizedValue "Germany" gives "Germany" for both.
            return PaymentMethodProperty(
                key = field.key ?: "",
                value = localizedValue ?: field.value ?: "",
                localizedValue = localizedValue ?: field.value ?: "",
                translationTag = field.translationTag,
                presentationOrder = field.presentationOrder
            )
        }
    }
}
