/*
 * Mirrors the Payments__Type schema enum with PAYOUT and PURCHASE. Any other raw string maps to
 * UNKNOWN__.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

enum class PaymentType(val rawValue: String) {
      PAYOUT("PAYOUT"),
      PURCHASE("PURCHASE"),
    /**
     * Auto generated constant for unknown enum values
     */
    
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Payments__Type", listOf("PAYOUT", "PURCHASE"))

        fun fromRawValue(rawValue: String): PaymentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * This is the same as fromRawValue, so unlike Enum.valueOf it never throws. For example,
         * "REFUND" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PaymentType = fromRawValue(rawValue)
    }
}
