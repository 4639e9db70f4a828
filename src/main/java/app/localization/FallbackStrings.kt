/*
 * Holds the Spanish not-found message under error_not_found, built lazily on the first getStrings
 * call.
 */
package app.localization

object FallbackStrings {
    private object FallbackStringsLoader : () -> Map<String, String> {
        override fun invoke() = mapOf(
            "error_not_found" to "Lo sentimos, pero la página que buscas no se encuentra disponible",
        )
    }
    /**
     * One map instance is shared by every later call.
     */
    private val lazyStrings: Lazy<Map<String, String>> = lazy(FallbackStringsLoader)
    fun getStrings(): Map<String, String> {
        return lazyStrings.value
    }
}
