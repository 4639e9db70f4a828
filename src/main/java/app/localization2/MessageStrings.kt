/*
 * Builds its string map on first access by invoking TranslationMapProvider.
 */
package app.localization2

object MessageStrings {
    val strings: Map<String, String> by lazy(TranslationMapProvider)
}
