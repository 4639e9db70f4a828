/*
 * Exposes payment-method interface text as a map built once, on first read.
 */
package app.localization2

object PaymentMethodStrings {
    private val lazyMap: Lazy<Map<String, String>> = lazy(
        PaymentMethodStringsFactory
    )
    val strings: Map<String, String> by lazyMap
}
