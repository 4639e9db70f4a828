/*
 * Builds MiscStringsFactory's string map once, on the first STRINGS read.
 */
package app.strings2

object MiscStrings2 {
  private val strings = lazy(MiscStringsFactory)
  val STRINGS get() = strings.value
}
