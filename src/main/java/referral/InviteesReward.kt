package referral

import app.currency2.Money

/**
 * Holds one total expressed in two currencies, wallet and local.
 */
data class InviteesReward(
    val totalRewardInWalletCurrency: Money, // in wallet currency
    val totalRewardInLocalCurrency: Money  // in local currency
)
