package app.schema

import app.graphql.members.*
import app.graphql.runtime.EnumType

/**
 * Payin states from the server. The constants keep the schema's alphabetical order, not lifecycle
 * order, so ordinal comparisons carry no meaning.
 */
public enum class EnterprisePayinStatus(
  public val rawValue: String,
) {
  BRIDGE_CANCELED("BRIDGE_CANCELED"),
  BRIDGE_FAILED("BRIDGE_FAILED"),
  CANCELED("CANCELED"),
  CONFIRMED("CONFIRMED"),
  CREATED("CREATED"),
  FAILED("FAILED"),
  PROCESSING("PROCESSING"),
  /**
   * An enum value that is not statically known to this version of the schema. Used to handle
   * unknown values gracefully instead of crashing.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Keep this list aligned with the constants above; UNKNOWN__ is deliberately absent.
     */
    public val type: EnumType = EnumType("Enterprise__PayinStatus", listOf("BRIDGE_CANCELED",
        "BRIDGE_FAILED", "CANCELED", "CONFIRMED", "CREATED", "FAILED", "PROCESSING"))

    /**
     * Unrecognised statuses fall back to UNKNOWN__, so callers must handle it alongside the real
     * states.
     */
    public fun safeValueOf(rawValue: String): EnterprisePayinStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
    fun fromRawValue(rawValue: String): EnterprisePayinStatus = safeValueOf(rawValue)
  }
}
