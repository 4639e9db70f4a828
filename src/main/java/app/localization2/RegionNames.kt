/*
 * Exposes region display names by prefixed code, built lazily once.
 */
package app.localization2

object RegionNames {
  val regions: Map<String, String> by lazy(RegionNamesLoader.instance)
}
