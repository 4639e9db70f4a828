/*
 * Exposes a string-to-string translation map, built once when getTranslations first reads it.
 */
package app.localization

object Translations {

    @get:JvmName("translationsTable")
    private val translations by lazy(TranslationsInitializer)

    fun getTranslations(): Map<String, String> = translations
}
