/*
 * Builds VerificationInfo from the tier verification query, converting the nested migration status
 * into a MigrationState on the way.
 */
package app.kyc.mapper

import app.graphql.operations.TierVerificationQuery.MigrationStatus
import app.graphql.operations.TierVerificationQuery
import app.kyc.model.MigrationState
import app.kyc.model.VerificationInfo
import app.verification2.VerificationTier

/**
 * Parses a migration status name, or returns null if it is not a known status.
 */
private fun String.parseMigrationStatus() =
    runCatching { MigrationState.Status.valueOf(this) }.getOrNull()

/**
 * Unknown or null status names become null instead of throwing; a missing acceptedTerms counts as
 * false.
 */
fun MigrationStatus.toMigrationState() = MigrationState(
    acceptedTerms = acceptedTerms ?: false,
    baseStatus = baseMigrationStatus?.parseMigrationStatus(),
    effectiveStatus = tierMigrationStatus?.parseMigrationStatus(),
)

/**
 * Returns null when there is no me; a missing tier level is looked up as 0, and a missing phone
 * flag is false.
 */
fun TierVerificationQuery.Data.toVerificationInfo(): VerificationInfo? = me?.let {
    VerificationInfo(
        migrationStatus = it.migrationStatus?.toMigrationState(),
        tier = VerificationTier.findById(it.securityHub?.tierLevel ?: 0),
        verificationStatus = it.securityHub?.verificationStatus,
        verificationRequestedAt = it.securityHub?.verificationRequestedAt,
        isPhoneValidated = it.securityHub?.phoneValidated ?: false,
    )
}
