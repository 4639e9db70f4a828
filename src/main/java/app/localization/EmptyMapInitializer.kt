/*
 * Supplies the empty string map that lazy() in EmptyMapHolder builds on first access.
 */
package app.localization

internal class EmptyMapInitializer : Function0<Map<String, String>> {
  /**
   * Runs once, on the first read of EmptyMapHolder.emptyMap.
   */
  override operator fun invoke(): Map<String, String> = emptyMap()
}
