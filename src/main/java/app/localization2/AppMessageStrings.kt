/*
 * Exposes the app's message texts by key, built once on first read.
 */
package app.localization2

object AppMessageStrings {
  val messages: Map<String, String> by lazy(AppMessageStringsLoader.instance)
}
