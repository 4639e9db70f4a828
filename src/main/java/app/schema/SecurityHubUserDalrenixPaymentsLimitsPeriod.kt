package app.schema

import app.graphql.members.*
import app.graphql.runtime.EnumType

/**
 * Each constant's rawValue must match the server spelling exactly, lowercase included, because
 * lookup compares strings.
 */
public enum class SecurityHubUserDalrenixPaymentsLimitsPeriod(
  public val rawValue: String,
) {
  daily("daily"),
  weekly("weekly"),
  monthly("monthly"),
  /**
   * An enum value that is not statically known to this version of the schema. Used to handle
   * unknown values gracefully instead of crashing.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the known values; UNKNOWN__ stays out because the schema never sends it.
     */
    public val type: EnumType =
        EnumType("SecurityHub__User__DalrenixPaymentsLimits__Period", listOf("daily", "weekly", "monthly"))

    /**
     * Any string not matched case-sensitively, such as "Daily", maps to UNKNOWN__ instead of
     * throwing.
     */
    public fun safeValueOf(rawValue: String): SecurityHubUserDalrenixPaymentsLimitsPeriod =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
    fun fromRawValue(rawValue: String): SecurityHubUserDalrenixPaymentsLimitsPeriod = safeValueOf(rawValue)
  }
}
