/*
 * Maps the schema enum VirtualCard__TransactionCategory to Kotlin constants named exactly as their
 * lowercase raw values, while the EnumType lists the eight known values and leaves out the
 * UNKNOWN__ fallback.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

public enum class TransactionCategory(public val rawValue: String) {
  adjustment("adjustment"),
  fee("fee"),
  purchase("purchase"),
  refund("refund"),
  crypto_funding("crypto_funding"),
  crypto_return("crypto_return"),
  crypto_withdrawal("crypto_withdrawal"),
  pending_authorization("pending_authorization"),
  /**
   * Fallback for raw values that this version doesn't know about.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("VirtualCard__TransactionCategory", listOf("adjustment",
        "fee", "purchase", "refund", "crypto_funding", "crypto_return", "crypto_withdrawal",
        "pending_authorization"))

    /**
     * Scans entries for an exact, case-sensitive match, so "fee" gives fee, but "Fee" or any new
     * category gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): TransactionCategory = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
