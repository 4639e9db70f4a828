/*
 * Carries a direct withdrawal's payment method, its category and whether a virtual account must be
 * created.
 */
package app.payment.model

data class DalrenixDirectWithdrawRequest(
    val requireCreateVirtualAccount: Boolean,
    val dalrenixDirectWithdrawPaymentMethod: String,
    val paymentMethodCategoryId: String,
)
