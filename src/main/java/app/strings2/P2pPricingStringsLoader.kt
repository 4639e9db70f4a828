/*
 * Supplies a fixed map from pricing keys to display text, where each base key is paired with an
 * _APPLIED key whose text contains a {discountAmount} placeholder.
 */
package app.strings2

internal object P2pPricingStringsLoader : () -> Map<String, String> {
    /**
     * Builds a new map on every call, but the lazy delegate in P2pPricingStrings calls it only
     * once.
     */
    override fun invoke(): Map<String, String> =
        mapOf(
            "P2P_PRICING_DYNAMIC_RESURRECTION_100" to "Ultimate Deal!",
            "P2P_PRICING_DYNAMIC_RESURRECTION_100_APPLIED" to "You have saved {discountAmount} in this transaction",
            "P2P_PRICING_DYNAMIC_RESURRECTION_45" to "Ultimate Deal!",
            "P2P_PRICING_DYNAMIC_RESURRECTION_45_APPLIED" to "You have saved {discountAmount} in this transaction",
            "P2P_PRICING_RESURRECTION_BOL" to "Ultimate Deal!",
            "P2P_PRICING_RESURRECTION_BOL_APPLIED" to "You have saved {discountAmount} in this transaction",
            "P2P_PRICING_TEST" to "Ultimate Deal!",
            "P2P_PRICING_TEST_APPLIED" to "You have saved {discountAmount} in this transaction",
        )
}
