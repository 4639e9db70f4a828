/*
 * Holds a map computed on first read by SpanishTranslations, then cached.
 */
package app.localization

object SupplementaryStrings {
  val strings: Map<String, String> by lazy(SpanishTranslations)
}
