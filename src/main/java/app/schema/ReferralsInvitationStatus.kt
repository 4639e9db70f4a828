/*
 * Maps referral invitation status strings onto constants through rawValue, sending any string that
 * matches no constant to UNKNOWN__.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

public enum class ReferralsInvitationStatus(
  public val rawValue: String,
) {
  PENDING("PENDING"),
  ACCEPTED("ACCEPTED"),
  REJECTED("REJECTED"),
  PAYMENT_PENDING("PAYMENT_PENDING"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema list holds only the five real statuses; UNKNOWN__ stays out of it.
     */
    public val type: EnumType = EnumType("Referrals__InvitationStatus", listOf("PENDING", "ACCEPTED", "REJECTED",
        "PAYMENT_PENDING", "COMPLETED"))

    /**
     * The match is exact: "COMPLETED" returns COMPLETED, but "Completed" returns UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): ReferralsInvitationStatus {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
