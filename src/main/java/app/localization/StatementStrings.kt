/*
 * Publishes the Spanish account-statement strings, computed once when first read.
 */
package app.localization

object StatementStrings {
  val strings: Map<String, String> by lazy(StatementStringsFactory)
}
