/*
 * Mirrors the Matching__PeerTypes schema enum, whose constants are lower-case to match the raw
 * values. Any unlisted string maps to UNKNOWN__.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

enum class PeerType(val rawValue: String) {
      blocked("blocked"),
      preferred("preferred"),
    /**
     * Auto generated constant for unknown enum values
     */
    
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Matching__PeerTypes", listOf("blocked", "preferred"))

        fun fromRawValue(rawValue: String): PeerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * This is an alias of fromRawValue. Because matching is case-sensitive, "Blocked" gives
         * UNKNOWN__ rather than blocked.
         */
        fun safeValueOf(rawValue: String): PeerType = fromRawValue(rawValue)
    }
}
