/*
 * Maps the schema enum Analytics__FirstActivities__ActivityType to Kotlin constants, with
 * UNKNOWN__ catching any raw value other than ADD and WITHDRAW.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

public enum class ActivityType(public val rawValue: String) {
  ADD("ADD"),
  WITHDRAW("WITHDRAW"),
  /**
   * Fallback for raw values that this version doesn't know about.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Analytics__FirstActivities__ActivityType",
        listOf("ADD", "WITHDRAW"))

    /**
     * Exact, case-sensitive match in declaration order, so "add" gives UNKNOWN__, and "UNKNOWN__"
     * itself matches the fallback entry.
     */
    public fun fromRawValue(rawValue: String): ActivityType = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
