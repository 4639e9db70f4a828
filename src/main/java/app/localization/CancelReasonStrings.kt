/*
 * Spanish cancellation texts keyed by code, built once on first access.
 */
package app.localization

object CancelReasonStrings {
    val reasons: Map<String, String> by lazy(CancelReasonStringsLoader)
}
