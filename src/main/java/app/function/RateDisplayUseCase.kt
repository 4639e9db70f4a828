/*
 * Builds a ConversionRate for display as "from" wallet money against "to" local money. If the
 * operation has no display rate, the pair comes from operation.rate, with 1 placed so that the
 * other side stays readable. Otherwise displayRate.direction picks which side holds 1. The wallet
 * side always goes through the alias map, and the side that holds the rate gets at least 4 decimal
 * places.
 */
package app.function

import app.operations.CurrencyConversion
import app.wallet.model.ConversionRate
import app.wallet.model.WalletOperation
import java.math.BigDecimal
import java.math.RoundingMode

class RateDisplayUseCase : ActionFactory {
    /**
     * Only a wallet currency named exactly "US Dollar" is renamed, to "USDC" in both id and name.
     * Other currencies pass through unchanged.
     */
    private val currencyAliases: Map<String, String> = mapOf("US Dollar" to "USDC")

    /**
     * For example, precision 2 becomes 4, while precision 6 stays 6.
     */
    private fun getRatePrecision(precision: Int): Int {
        // Always show at least 4 decimal places.
        return maxOf(precision, 4)
    }

    override fun invoke(operation: WalletOperation): ConversionRate {
        val displayRate = operation.displayRate
        if (displayRate?.rate == null) {
            val rate = operation.rate
            // rate 3.5 gives 1 wallet = 3.5 local. rate 0.25 gives 4.0000 wallet = 1 local. A rate
            // of exactly 1 is not above one, so it takes the reciprocal path and gives 1.0000 = 1.
            val isRateAboveOne = rate > BigDecimal.ONE
            // The unit amount goes on the side that keeps the other amount at or above one.
            val fromAmount =
                when {
                    isRateAboveOne -> BigDecimal.ONE
                    // Zero is handled before the division because BigDecimal.divide by zero throws
                    // ArithmeticException. The result reads 0 wallet = 1 local.
                    rate.compareTo(BigDecimal.ZERO) == 0 -> BigDecimal.ZERO
                    else -> BigDecimal.ONE.divide(operation.rate, getRatePrecision(operation.walletCurrency.precision), RoundingMode.HALF_EVEN)
                }
            return ConversionRate(
                from =
                    app.currency2.Money(
                        fromAmount,
                        operation.walletCurrency.let {
                            // The wallet side is widened to at least 4 places only when it holds
                            // the computed reciprocal. When it holds the plain 1, it keeps its own
                            // precision.
                            it.copy(
                                id = currencyAliases[it.name] ?: it.id,
                                precision =
                                    if (isRateAboveOne) {
                                        it.precision
                                    } else {
                                        getRatePrecision(it.precision)
                                    },
                                name = currencyAliases[it.name] ?: it.name
                            )
                        }
                    ),
                to =
                    app.currency2.Money(
                        if (isRateAboveOne) operation.rate else BigDecimal.ONE,
                        operation.currency.let {
                            it.copy(
                                precision =
                                    if (isRateAboveOne) getRatePrecision(it.precision) else it.precision
                            )
                        }
                    )
            )
        } else {
            // TO_LOCAL_CURRENCY reads as 1 wallet = rate local. Any other direction reads as rate
            // wallet = 1 local.
            when (displayRate.direction) {
                CurrencyConversion.TO_LOCAL_CURRENCY -> {
                    return ConversionRate(
                        from =
                            app.currency2.Money(
                                BigDecimal.ONE,
                                operation.walletCurrency.let {
                                    it.copy(
                                        id = currencyAliases[it.name] ?: it.id,
                                        precision = it.precision,
                                        name = currencyAliases[it.name] ?: it.name
                                    )
                                }
                            ),
                        to =
                            app.currency2.Money(
                                displayRate.rate!!,
                                operation.currency.let {
                                    it.copy(precision = getRatePrecision(it.precision))
                                }
                            )
                    )
                }
                else -> {
                    return ConversionRate(
                        from =
                            app.currency2.Money(
                                displayRate.rate!!,
                                operation.walletCurrency.let {
                                    it.copy(
                                        id = currencyAliases[it.name] ?: it.id,
                                        precision = getRatePrecision(it.precision),
                                        name = currencyAliases[it.name] ?: it.name
                                    )
                                }
                            ),
                        to = app.currency2.Money(BigDecimal.ONE, operation.currency)
                    )
                }
            }
        }
    }
}
