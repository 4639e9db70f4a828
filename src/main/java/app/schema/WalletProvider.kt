/*
 * Maps raw wallet-provider strings to enum constants, and any string the schema does not list
 * falls back to UNKNOWN__.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

enum class WalletProvider(val rawValue: String) {
  apple_pay("apple_pay"),
  google_pay("google_pay"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Lists only apple_pay and google_pay, so UNKNOWN__ is not one of the schema's values.
     */
    val type: EnumType = EnumType("PushProvisioning__WalletProvider", listOf("apple_pay", "google_pay"))

    /**
     * Does an exact, case-sensitive search over all constants. For example, "google_pay" gives
     * google_pay, while "Google_Pay" or "other" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): WalletProvider = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
