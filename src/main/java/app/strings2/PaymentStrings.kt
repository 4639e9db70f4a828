/*
 * Lazily builds the text table once, via StringsInitializer's invoke, on first getStrings.
 */
package app.strings2

object PaymentStrings {

  @get:JvmName("stringsTable")
  private val strings by lazy {
    StringsInitializer()
  }

  fun getStrings(): Map<String, String> {
    return strings
  }
}
