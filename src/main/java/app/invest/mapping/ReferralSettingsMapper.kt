/*
 * Builds referral settings from the referrals query data, replacing each missing number with zero.
 */
package app.invest.mapping

import app.domain.enums.TransactionType
import app.mapper2.TransactionTypeMapper
import app.graphql.operations.WithReferralsQuery
import referral.ReferralSettings

/**
 * When referralsSettings is null, every field takes its fallback, for example tierLevel 0 and
 * operationType UNKNOWN.
 */
fun WithReferralsQuery.Data.toReferralSettingsUiModel(): ReferralSettings =
    ReferralSettings(
        inviteeReward = referralsSettings?.inviterReward ?: 0.0,
        minAmount = referralsSettings?.minAmount ?: 0.0,
        operationType = referralsSettings?.operationType?.let { TransactionTypeMapper.toDomainType(it) }
            ?: TransactionType.UNKNOWN,
        operationsGoal = referralsSettings?.operationsGoal ?: 0,
        referrerReward = referralsSettings?.referrerReward ?: 0.0,
        tierLevel = referralsSettings?.tierLevel ?: 0,
        volumeGoal = referralsSettings?.volumeGoal ?: 0.0
    )
