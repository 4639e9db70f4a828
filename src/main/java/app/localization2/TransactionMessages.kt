/*
 * Caches the transaction text map, which its loader builds on the first read of messages.
 */
package app.localization2

object TransactionMessages {
    private val lazyMessages: Lazy<Map<String, String>> = lazy(TransactionMessagesLoader)
    val messages: Map<String, String> get() = lazyMessages.value
}
