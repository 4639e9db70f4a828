/*
 * Bundles a direct-add request's virtual-account flag, payment method and category id.
 */
package app.payment.model

data class BridgeDirectAddRequest(
    val requireCreateVirtualAccount: Boolean,
    val bridgeDirectAddPaymentMethod: String,
    val paymentMethodCategoryId: String
)
