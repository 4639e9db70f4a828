/*
 * Exposes tertiaryStrings, built once on first read by SpanishMessages through lazy.
 */
package app.localization

object TertiaryStrings {
    val tertiaryStrings by lazy(SpanishMessages)
}
