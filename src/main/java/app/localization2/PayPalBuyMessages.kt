/*
 * Caches the buy and mediation messages, which its loader builds on the first read.
 */
package app.localization2

object PayPalBuyMessages {
    private val lazyMessages: Lazy<Map<String, String>> = lazy(PayPalBuyMessagesLoader)
    val messages: Map<String, String> get() = lazyMessages.value
}
