/*
 * Returns SpanishStrings.messages, fetched on the first getStrings call and cached thereafter.
 */
package app.localization

object ErrorStrings {
    private val lazyStrings: Lazy<Map<String, String>> = lazy { SpanishStrings.messages }
    fun getStrings(): Map<String, String> {
        return lazyStrings.value
    }
}
