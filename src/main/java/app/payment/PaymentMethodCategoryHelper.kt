/*
 * Classifies a payment method category as a category only when it is neither a leaf nor set for
 * lazy bank selection.
 */
package app.payment

const val STABLECOIN_BRIDGE_PAYMENT_METHOD = "stablecoin"

fun PaymentMethodCategory.isCategory(): Boolean {
    return !lazyBankSelection && !isLeaf
}
