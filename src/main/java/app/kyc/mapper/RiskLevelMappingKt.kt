/*
 * Converts risk-level data from both the update mutation and the user query into RiskLevelInfo
 * through one shared converter.
 */
package app.kyc.mapper

import app.graphql.adapter.RiskLevelInformation
import app.graphql.operations.GetRiskLevelQuery
import app.kyc.model.IdType
import app.kyc.model.MaritalStatus
import app.kyc.model.RiskLevelInfo
import app.mutations.UpdateRiskLevelMutation

/**
 * A null marital status or partner id type reaches parse as an empty string; other fields copy
 * across as is.
 */
fun RiskLevelInformation.toRiskLevelInfo() = RiskLevelInfo(
    createdAt = createdAt,
    maritalStatus = MaritalStatus.parse(maritalStatus.orEmpty()),
    partnerFirstName = partnerFirstName,
    partnerLastName = partnerLastName,
    partnerId = partnerId,
    partnerIdType = IdType.parse(partnerIdType.orEmpty()),
    riskLevel = riskLevel,
    score = score,
    userId = userId,
)

/**
 * Null if any step along the path is null.
 */
fun UpdateRiskLevelMutation.Data.toUpdateRiskLevelInfo() =
    updateRiskLevel?.securityHubRiskLevelInformation?.toRiskLevelInfo()

fun GetRiskLevelQuery.Data.toMeRiskLevelInfo() =
    me?.securityHub?.riskLevel?.securityHubRiskLevelInformation?.toRiskLevelInfo()
