/*
 * One property of a payment method: its key, optional translation tag and localized value.
 */
package app.checkout

data class PaymentMethodConfigurationStateProperty(
    val key: String,
    val translationTag: String?,
    val localizedValue: String,
)
