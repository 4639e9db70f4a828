/*
 * Caches the error text map, which its loader builds on the first read of messages.
 */
package app.localization2

object WyreErrorMessages {
    private val lazyMessages: Lazy<Map<String, String>> = lazy(WyreErrorMessagesLoader)
    val messages: Map<String, String> get() = lazyMessages.value
}
