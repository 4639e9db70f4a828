/*
 * Groups a payment method's field list with its category data and an optional version.
 */
package app.payment

data class DataPaymentMethodFields(
    val version: String?,
    val fieldList: List<PaymentMethodField>,
    val dataCategory: DataPaymentMethodCategory
)
