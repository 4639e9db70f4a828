/*
 * Mirrors the Payments__Status schema enum, which has seven states plus UNKNOWN__. fromRawValue
 * and safeValueOf both return UNKNOWN__ for any string outside those seven.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

enum class PaymentStatus(val rawValue: String) {
      CREATED("CREATED"),
      CONFIRMED("CONFIRMED"),
      CANCELED("CANCELED"),
      FAILED("FAILED"),
      FAILED_WITH_ERROR("FAILED_WITH_ERROR"),
      COMMITTED("COMMITTED"),
      UPDATE_PENDING("UPDATE_PENDING"),
    /**
     * Auto generated constant for unknown enum values
     */
    
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema value list has the seven real states in declaration order, and UNKNOWN__ is
         * not listed.
         */
        val type: EnumType = EnumType("Payments__Status", listOf("CREATED", "CONFIRMED", "CANCELED", "FAILED", "FAILED_WITH_ERROR", "COMMITTED", "UPDATE_PENDING"))

        /**
         * This scans values() in order and compares exactly. "CONFIRMED" gives CONFIRMED, but
         * "confirmed" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PaymentStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        fun safeValueOf(rawValue: String): PaymentStatus = fromRawValue(rawValue)
    }
}
