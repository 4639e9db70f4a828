/*
 * Converts rate-direction strings to constants, turning unmatched input into UNKNOWN__; the schema
 * calls this type Operations__RateDirection.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

/**
 * Rate direction enum
 */
public enum class RateDirection(
  public val rawValue: String,
) {
  TO_LOCAL_CURRENCY("TO_LOCAL_CURRENCY"),
  TO_WALLET_CURRENCY("TO_WALLET_CURRENCY"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Operations__RateDirection", listOf("TO_LOCAL_CURRENCY",
        "TO_WALLET_CURRENCY"))

    public fun fromRawValue(rawValue: String): RateDirection {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
    /**
     * Same result as fromRawValue: "TO_LOCAL_CURRENCY" gives TO_LOCAL_CURRENCY, and any other
     * unmatched string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RateDirection = fromRawValue(rawValue)
  }
}
