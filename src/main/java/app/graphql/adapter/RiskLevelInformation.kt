/*
 * Holds one user's risk assessment record. Every property may be null except userId, and equality,
 * hashing and copy are generated over all nine properties.
 */
package app.graphql.adapter

import app.graphql.members.*
import java.util.Date

/**
 * A new property must also be added by hand to toString below.
 */
data class RiskLevelInformation(
  val createdAt: Date?,
  val maritalStatus: String?,
  val partnerFirstName: String?,
  val partnerLastName: String?,
  val partnerId: String?,
  val partnerIdType: String?,
  val riskLevel: String?,
  val score: Int?,
  val userId: String
) {
  // String form carries the schema's type name.
  override fun toString(): String =
    "SecurityHubRiskLevelInformation(createdAt=" + createdAt + ", maritalStatus=" + maritalStatus +
      ", partnerFirstName=" + partnerFirstName + ", partnerLastName=" + partnerLastName + ", partnerId=" +
      partnerId + ", partnerIdType=" + partnerIdType + ", riskLevel=" + riskLevel + ", score=" + score +
      ", userId=" + userId + ")"
}
