/*
 * Exposes a translation string map built by TranslationStringsLoader on first access, then cached.
 */
package app.localization2

object TranslationStrings3 {
    val translations: Map<String, String> by lazy(TranslationStringsLoader)
}
