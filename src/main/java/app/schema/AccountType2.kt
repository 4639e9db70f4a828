/*
 * Mirrors the Auth__AccountType schema enum, where each constant's rawValue equals its name.
 * UNKNOWN__ absorbs any other string, and this enum has no safeValueOf.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

enum class AccountType2(val rawValue: String) {
      business("business"),
      enterprise("enterprise"),
      individual("individual"),
    /**
     * Auto generated constant for unknown enum values
     */
    
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Auth__AccountType", listOf("business", "enterprise", "individual"))

        /**
         * Matching is exact and case-sensitive, so "Business" or "admin" both give UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): AccountType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
