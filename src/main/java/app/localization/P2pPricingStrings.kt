/*
 * Holds Spanish promotional text for peer-to-peer pricing offers, built on first read through the
 * same lazy-initializer pattern as the card strings. Each offer key has an APPLIED twin whose
 * discountAmount placeholder the caller must fill in.
 */
package app.localization

object P2pPricingStrings {
    private val p2pPricingLazy = lazy(P2pPricingStringsInitializer.instance)
    private class P2pPricingStringsInitializer : () -> Map<String, String> {
        companion object {
            val instance = P2pPricingStringsInitializer()
        }

        override fun invoke(): Map<String, String> {
            return mapOf(
                "P2P_PRICING_DYNAMIC_RESURRECTION_100" to "¡Oferta Única!",
                "P2P_PRICING_DYNAMIC_RESURRECTION_100_APPLIED" to "Has ahorrado {discountAmount} en esta transacción",
                "P2P_PRICING_DYNAMIC_RESURRECTION_45" to "¡Oferta Única!",
                "P2P_PRICING_DYNAMIC_RESURRECTION_45_APPLIED" to "Has ahorrado {discountAmount} en esta transacción",
                "P2P_PRICING_RESURRECTION_BOL" to "¡Oferta Única!",
                "P2P_PRICING_RESURRECTION_BOL_APPLIED" to "Has ahorrado {discountAmount} en esta transacción",
                "P2P_PRICING_TEST" to "¡Oferta Única!",
                "P2P_PRICING_TEST_APPLIED" to "Has ahorrado {discountAmount} en esta transacción",
            )
        }
    }

    /**
     * Every read returns the single cached map. Looking up an offer identifier that is not listed
     * here returns null from get.
     */
    val p2pPricingStrings: Map<String, String> get() = p2pPricingLazy.value
}
