/*
 * Hands out a single string map, built on first request.
 */
package app.localization

import kotlin.collections.Map

internal object LocalizedStrings2 {

  /**
   * The factory runs once, under lazy's default synchronized initialization.
   */
  @get:JvmName("stringsTable")
  private val strings: Map<String, String> by lazy(LocalizedStringsFactory)

  fun getStrings(): Map<String, String> {
    return strings
  }
}
