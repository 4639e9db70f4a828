package app.graphql.adapter

import app.graphql.members.*

/**
 * Amount fields typed Any accept whatever value type the response carries; callers must check the
 * type before arithmetic.
 */
data class RateInfo(
    val id: String,
    val torrerixFee: Any,
    val netAmount: Any,
    val grossAmount: Any,
    val serviceStaticFeeWalletCurrency: String?,
    val serviceStaticFeeLocalCurrency: String?,
    val takerCommission: Any?,
    val takerPercentage: Double?,
    val takerFixedFee: Any?,
    val takerFeeWalletCurrency: Any?,
    val fundsToSendTaker: Any?,
    val fundsToReceiveTaker: Any?,
    val fundsToReceiveMaker: Any?,
    val __typename: String
)
