/*
 * Builds the rate rows for a direct crypto buy by delegating to the rate and net-rate use cases
 * and only choosing which rows to show. With isUnifiedRate the rate row is returned alone, with
 * its extra line cleared. Otherwise the full rate row is followed by the net row.
 */
package app.fees.operation

import app.currency2.Currency
import app.exchange.format.ExchangeRateForCryptoAndDrareraBuyUseCase
import app.exchange.format.NetExchangeRateBuyFieldUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate

internal class CryptoDrareraBuyRates(
    private val getExchangeRateForCryptoAndDrareraBuyUseCase: ExchangeRateForCryptoAndDrareraBuyUseCase,
    private val getNetExchangeRateBuyFieldUseCase: NetExchangeRateBuyFieldUseCase,
) : DirectCryptoStellarBuyFeeProvider {

    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        isUnifiedRate: Boolean,
    ): List<FeeFieldData> {

        val rateRow = getExchangeRateForCryptoAndDrareraBuyUseCase(unifiedRate, fromCurrency, destinationCurrency)
        val net = getNetExchangeRateBuyFieldUseCase(unifiedRate, fromCurrency, destinationCurrency)

        return if (isUnifiedRate) {

            listOf(rateRow.copy(extraLineFieldValue = null))

        } else {

            listOf(
                rateRow,
                net,
            )

        }
    }
}
