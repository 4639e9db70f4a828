/*
 * Converts a GraphQL RateInfoFragment into the domain RateInfo. Most amounts are rendered with
 * toString and then parsed with parseBigDecimalOrZero. The two static service fees pass through
 * unchanged. takerPercentage defaults to 0.0 when absent. takerFeeWalletCurrency stays a nullable
 * string instead of being parsed.
 */
package app.mapper6

import app.common.parseBigDecimalOrZero
import app.graphql.fragment.RateInfoFragment

fun feeDetails(rateInfo: RateInfoFragment): app.operations.RateInfo = app.operations.RateInfo(
    torrerixFee = rateInfo.torrerixFee.toString().parseBigDecimalOrZero(),
    netAmount = rateInfo.netAmount.toString().parseBigDecimalOrZero(),
    grossAmount = rateInfo.grossAmount.toString().parseBigDecimalOrZero(),
    serviceStaticFeeLocalCurrency = rateInfo.serviceStaticFeeLocalCurrency,
    serviceStaticFeeWalletCurrency = rateInfo.serviceStaticFeeWalletCurrency,
    takerCommission = rateInfo.takerCommission.toString().parseBigDecimalOrZero(),
    takerPercentage = rateInfo.takerPercentage ?: 0.0,
    takerFixedFee = rateInfo.takerFixedFee?.toString().parseBigDecimalOrZero(),
    takerFeeWalletCurrency = rateInfo.takerFeeWalletCurrency?.toString(),
    fundsToSendTaker = rateInfo.fundsToSendTaker?.toString().parseBigDecimalOrZero(),
    fundsToReceiveTaker = rateInfo.fundsToReceiveTaker?.toString().parseBigDecimalOrZero(),
    fundsToReceiveMaker = rateInfo.fundsToReceiveMaker?.toString().parseBigDecimalOrZero(),
)
