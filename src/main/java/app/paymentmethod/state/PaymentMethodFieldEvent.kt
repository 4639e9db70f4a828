/*
 * Carries a new value for the payment-method field named by its key.
 */
package app.paymentmethod.state

data class PaymentMethodFieldEvent(
    val paymentMethodFieldKey: String,
    val value: Any?
)
