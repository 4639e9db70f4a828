/*
 * Mirrors the Mfa__Method schema enum. The type descriptor lists only the three real values, while
 * UNKNOWN__ catches any raw string that is not among them.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

enum class MfaMethod(val rawValue: String) {
      ONE_TIME_PASSWORD("ONE_TIME_PASSWORD"),
      SMS("SMS"),
      WHATSAPP("WHATSAPP"),
    /**
     * Auto generated constant for unknown enum values
     */
    
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Mfa__Method", listOf("ONE_TIME_PASSWORD", "SMS", "WHATSAPP"))

        fun fromRawValue(rawValue: String): MfaMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * This delegates to fromRawValue, so it returns UNKNOWN__ and does not throw as
         * Enum.valueOf would. For example, "EMAIL" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MfaMethod = fromRawValue(rawValue)
    }
}
