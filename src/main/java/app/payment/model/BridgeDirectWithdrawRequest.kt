/*
 * Bundles a direct-withdraw request's virtual-account flag, payment method and category id.
 */
package app.payment.model

data class BridgeDirectWithdrawRequest(
    val requireCreateVirtualAccount: Boolean,
    val bridgeDirectWithdrawPaymentMethod: String,
    val paymentMethodCategoryId: String
)
