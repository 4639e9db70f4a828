/*
 * Holds the reward amounts and goal thresholds of one referral tier for a single transaction type.
 */
package referral

import app.domain.enums.TransactionType

data class ReferralSettings(
    val inviteeReward: Double,
    val minAmount: Double,
    val operationType: TransactionType,
    val operationsGoal: Int,
    val referrerReward: Double,
    val tierLevel: Int,
    val volumeGoal: Double
)
