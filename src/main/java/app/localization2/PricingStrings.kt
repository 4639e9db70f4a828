/*
 * Maps four pricing discount keys to Portuguese text in a read-only map built once on first read:
 * each base key holds a banner label, and its _APPLIED partner holds a saving line whose
 * {discountAmount} the caller fills in.
 */
package app.localization2

object PricingStrings {

    val strings: Map<String, String> by lazy {
        mapOf(
            "P2P_PRICING_DYNAMIC_RESURRECTION_100" to "Mega Desconto!",
            "P2P_PRICING_DYNAMIC_RESURRECTION_100_APPLIED" to "Você economizou {discountAmount} nesta transação",
            "P2P_PRICING_DYNAMIC_RESURRECTION_45" to "Mega Desconto!",
            "P2P_PRICING_DYNAMIC_RESURRECTION_45_APPLIED" to "Você economizou {discountAmount} nesta transação",
            "P2P_PRICING_RESURRECTION_BOL" to "Mega Desconto!",
            "P2P_PRICING_RESURRECTION_BOL_APPLIED" to "Você economizou {discountAmount} nesta transação",
            "P2P_PRICING_TEST" to "Mega Desconto!",
            "P2P_PRICING_TEST_APPLIED" to "Você economizou {discountAmount} nesta transação",
        )
    }
}
