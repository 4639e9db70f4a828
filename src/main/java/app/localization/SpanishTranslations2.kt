/*
 * Exposes a Spanish key-to-text map, built once on first access.
 */
package app.localization

object SpanishTranslations2 {
    @get:JvmName("translationsTable")
    private val translations by lazy(TranslationsFactory.instance)

    fun getTranslations(): Map<String, String> = translations
}
