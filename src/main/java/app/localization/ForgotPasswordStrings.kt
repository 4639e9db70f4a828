/*
 * Publishes the Spanish forgot-password strings, built once on first read.
 */
package app.localization

object ForgotPasswordStrings {
  val strings: Map<String, String> by lazy(ForgotPasswordStringsFactory)
}
