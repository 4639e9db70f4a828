/*
 * Maps operation status strings from GraphQL onto Kotlin constants and back through rawValue,
 * which always equals the constant's name. fromRawValue resolves a string by comparing it with
 * every constant in declaration order and returns the first match. Strings matching none fall back
 * to UNKNOWN__ instead of throwing, and safeValueOf returns exactly what fromRawValue returns.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

public enum class OperationsStatus(
  public val rawValue: String,
) {
  CREATION_PENDING("CREATION_PENDING"),
  UPDATE_PENDING("UPDATE_PENDING"),
  UNEXISTING("UNEXISTING"),
  ERROR("ERROR"),
  FAILED("FAILED"),
  CREATED("CREATED"),
  ACCEPTED("ACCEPTED"),
  CONFIRMED("CONFIRMED"),
  COMPLETED("COMPLETED"),
  CANCEL_REQUESTED("CANCEL_REQUESTED"),
  CANCELED_DISABLED("CANCELED_DISABLED"),
  CANCELED("CANCELED"),
  MEDIATION("MEDIATION"),
  MEDIATION_SETTLED_MAKER("MEDIATION_SETTLED_MAKER"),
  MEDIATION_SETTLED_TAKER("MEDIATION_SETTLED_TAKER"),
  PENDING("PENDING"),
  FRAUD_APPROVED("FRAUD_APPROVED"),
  FRAUD_REVIEW("FRAUD_REVIEW"),
  FRAUD_REJECTED("FRAUD_REJECTED"),
  QUEUED_BY_SYNAPSE("QUEUED_BY_SYNAPSE"),
  PROCESSING_DEBIT("PROCESSING_DEBIT"),
  PROCESSING_CREDIT("PROCESSING_CREDIT"),
  RETURNED("RETURNED"),
  PENDING_CREATION("PENDING_CREATION"),
  PENDING_COMMIT("PENDING_COMMIT"),
  IN_PROGRESS("IN_PROGRESS"),
  PENDING_MFA("PENDING_MFA"),
  MATCHED("MATCHED"),
  MERGED("MERGED"),
  MEDIATION_SETTLED_BUYER("MEDIATION_SETTLED_BUYER"),
  MEDIATION_SETTLED_SELLER("MEDIATION_SETTLED_SELLER"),
  IN_REVIEW("IN_REVIEW"),
  /**
   * Client-side fallback for unmatched strings; it does not appear in the schema list below.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the same 32 names as the constants above, in the same order, leaving out UNKNOWN__;
     * adding a status means editing both lists.
     */
    public val type: EnumType = EnumType("Operations__Status", listOf("CREATION_PENDING", "UPDATE_PENDING",
        "UNEXISTING", "ERROR", "FAILED", "CREATED", "ACCEPTED", "CONFIRMED", "COMPLETED",
        "CANCEL_REQUESTED", "CANCELED_DISABLED", "CANCELED", "MEDIATION",
        "MEDIATION_SETTLED_MAKER", "MEDIATION_SETTLED_TAKER", "PENDING", "FRAUD_APPROVED",
        "FRAUD_REVIEW", "FRAUD_REJECTED", "QUEUED_BY_SYNAPSE", "PROCESSING_DEBIT",
        "PROCESSING_CREDIT", "RETURNED", "PENDING_CREATION", "PENDING_COMMIT", "IN_PROGRESS",
        "PENDING_MFA", "MATCHED", "MERGED", "MEDIATION_SETTLED_BUYER",
        "MEDIATION_SETTLED_SELLER", "IN_REVIEW"))

    /**
     * Exact, case-sensitive match: "PENDING" returns PENDING, while "pending" returns UNKNOWN__,
     * as does the string "UNKNOWN__" itself.
     */
    public fun fromRawValue(rawValue: String): OperationsStatus {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
    fun safeValueOf(rawValue: String): OperationsStatus = fromRawValue(rawValue)
  }
}
