package app.mapper6

import app.common.parseBigDecimalOrZero
import app.graphql.fragment.RateInfoFragment

/**
 * Numeric fields go through toString and parseBigDecimalOrZero, so a missing or unparsable value
 * becomes zero instead of failing. takerFeeLocal is read from takerFeeWalletCurrency, and
 * takerGrossAmount from takerCommission.
 */
fun feeDetails(rateInfo: RateInfoFragment): app.operations.RateInfo = app.operations.RateInfo(
    torrerixFee = rateInfo.torrerixFee.toString().parseBigDecimalOrZero(),
    netAmount = rateInfo.netAmount.toString().parseBigDecimalOrZero(),
    grossAmount = rateInfo.grossAmount.toString().parseBigDecimalOrZero(),
    takerFeeLocalCurrency = rateInfo.serviceStaticFeeLocalCurrency,
    takerFeeWalletCurrency = rateInfo.serviceStaticFeeWalletCurrency,
    takerGrossAmount = rateInfo.takerCommission.toString().parseBigDecimalOrZero(),
    takerPercentage = rateInfo.takerPercentage ?: 0.0,
    takerFeeWallet = rateInfo.takerFixedFee?.toString().parseBigDecimalOrZero(),
    takerFeeLocal = rateInfo.takerFeeWalletCurrency?.toString(),
    fundsToSendTaker = rateInfo.fundsToSendTaker?.toString().parseBigDecimalOrZero(),
    fundsToReceiveTaker = rateInfo.fundsToReceiveTaker?.toString().parseBigDecimalOrZero(),
    fundsToReceiveMaker = rateInfo.fundsToReceiveMaker?.toString().parseBigDecimalOrZero(),
)
