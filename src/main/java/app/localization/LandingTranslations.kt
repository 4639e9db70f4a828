/*
 * Spanish texts for the auto-withdrawal landing screens, built once on first access.
 */
package app.localization

object LandingTranslations {
    val translations: Map<String, String> by lazy(LandingTranslationsLoader)
}
