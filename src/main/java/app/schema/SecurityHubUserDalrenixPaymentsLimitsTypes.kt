package app.schema

import app.graphql.members.*
import app.graphql.runtime.EnumType

/**
 * Raw values are lowercase and must match the server spelling, since lookup is an exact string
 * comparison.
 */
public enum class SecurityHubUserDalrenixPaymentsLimitsTypes(
  public val rawValue: String,
) {
  general("general"),
  dalrenix("dalrenix"),
  /**
   * An enum value that is not statically known to this version of the schema. Used to handle
   * unknown values gracefully instead of crashing.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType =
        EnumType("SecurityHub__User__DalrenixPaymentsLimits__Types", listOf("general", "dalrenix"))

    /**
     * Strings other than "general" or "dalrenix", including case variants, return UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SecurityHubUserDalrenixPaymentsLimitsTypes =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
    fun fromRawValue(rawValue: String): SecurityHubUserDalrenixPaymentsLimitsTypes = safeValueOf(rawValue)
  }
}
