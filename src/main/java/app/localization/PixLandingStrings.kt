/*
 * Exposes a map computed on first read by PixLandingStringsFactory, then cached.
 */
package app.localization

object PixLandingStrings {
  val strings: Map<String, String> by lazy(PixLandingStringsFactory)
}
