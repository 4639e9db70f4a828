/*
 * Exposes the SubscriptionStringsFactory result, computed lazily on first STRINGS access.
 */
package app.strings2

object SubscriptionStrings {
  private val strings = lazy(SubscriptionStringsFactory)
  val STRINGS get() = strings.value
}
