/*
 * Builds the string map on first request, then returns that same map.
 */
package app.strings2

object Translations {
    private val translations: Lazy<Map<String, String>> = lazy(TranslationsBuilder)

    fun getTranslations(): Map<String, String> = translations.value
}
