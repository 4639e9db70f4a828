/*
 * Fee and amount breakdown for a rate, where money is BigDecimal and static fees are optional
 * strings.
 */
package app.operations

import java.math.BigDecimal

data class RateInfo(
	val torrerixFee: BigDecimal,
	val netAmount: BigDecimal,
	val grossAmount: BigDecimal,
	val serviceStaticFeeWalletCurrency: String?,
	val serviceStaticFeeLocalCurrency: String?,
	val takerCommission: BigDecimal,
	val takerPercentage: Double,
	val takerFixedFee: BigDecimal,
	val takerFeeWalletCurrency: String?,
	val fundsToSendTaker: BigDecimal,
	val fundsToReceiveTaker: BigDecimal,
	val fundsToReceiveMaker: BigDecimal
)
