/*
 * Holds the pricing string map, which the loader builds on first read and then caches.
 */
package app.strings2

object P2pPricingStrings {
    val pricingStrings: Map<String, String> by lazy {
        P2pPricingStringsLoader()
    }
}
