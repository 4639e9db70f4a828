/*
 * Exposes receive-link interface text as a map built once, on first read.
 */
package app.localization2

object ReceiveLinkStrings {
    private val lazyMap: Lazy<Map<String, String>> = lazy(
        ReceiveLinkStringsFactory
    )
    val strings: Map<String, String> by lazyMap
}
