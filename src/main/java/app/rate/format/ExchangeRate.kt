/*
 * Builds readable exchange-rate strings such as "1 W = 4 L" from two currencies and a rate. One
 * side of the rate is shown as 1, and each side takes its currency's decimals.
 */
package app.rate.format

import app.common.formatDouble
import app.mapping.normalizeCurrency
import app.currency2.Currency
import java.math.BigDecimal

/**
 * Utils for formatting exchange rates.
 */

// Splits a rate into (wallet units, local units) so that one side is always 1
private fun toRatePair(rate: Double): Pair<Double, Double> = if (rate > 1.0) Pair(1.0, rate) else Pair(if (rate == 0.0) 1.0 else 1.0 / rate, 1.0)

fun formatExchangeRate(
    sourceCurrency: Currency,
    destinationCurrency: Currency,
    exchangeRate: BigDecimal,
): String {
    val localCurrencyDecimals = getCurrencyDecimals(sourceCurrency)
    val walletCurrencyDecimals = getCurrencyDecimals(destinationCurrency)
    val localCurrencyCode = sourceCurrency.id
    val walletCurrencyCode = destinationCurrency.id.normalizeCurrency()
    val rateDouble = exchangeRate.toDouble()
    // For example, a rate of 4 gives (1, 4) and 0.5 gives (2, 1). A zero rate gives (1, 1), which
    // avoids dividing by zero.
    val (walletUnits, localUnits) = toRatePair(rateDouble)
    // A side equal to exactly 1 is shown with no decimals.
    val walletUnitsFormatted = formatDouble(walletUnits, if (walletUnits == 1.0) 0 else walletCurrencyDecimals)
    val localUnitsFormatted = formatDouble(localUnits, if (localUnits == 1.0) 0 else localCurrencyDecimals)

    return "$walletUnitsFormatted $walletCurrencyCode = $localUnitsFormatted $localCurrencyCode"
}

/**
 * Delegates to the shared app.common helper.
 */
fun getCurrencyDecimals(localCurrency: Currency): Int = app.common.getCurrencyDecimals(localCurrency)
