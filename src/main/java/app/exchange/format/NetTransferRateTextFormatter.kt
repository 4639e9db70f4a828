/*
 * Formats the net exchange rate for the buy flow as a fee field titled TRANSFER_NET_EXCHANGE_RATE
 * from amount messages. The main line prices one source unit in the destination currency using the
 * net rate, and the extra line does the reverse. Both are formatted with formatNumericString.
 */
package app.exchange.format

import app.common.formatNumericString
import app.common.getCurrencyDecimals
import app.currency2.Currency
import app.di2.getDefault
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import localization.LocalizableString
import localization.StringResolver

internal class NetTransferRateTextFormatter : NetExchangeRateBuyUseCase {
    override fun format(
        unifiedRate: UnifiedRate,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
    ): FeeFieldData {
        // Decimals are the destination currency's, capped at 7: a currency with 8 decimals is
        // shown with 7, and one with 2 stays at 2.
        val exchangeRate = "1 ${sourceCurrency.id} = ${
            unifiedRate.sourceToDestinationNetRate.formatNumericString(
                minOf(getCurrencyDecimals(destinationCurrency), 7),
                true,
                true
            )
        } ${destinationCurrency.id.normalizeCurrency()}"

        // The inverse uses the source currency's decimals under the same cap of 7, and it
        // normalizes the destination id it starts with.
        val exchangeRateInverse = "1 ${destinationCurrency.id.normalizeCurrency()} = ${
            unifiedRate.destinationToSourceNetRate.formatNumericString(
                minOf(getCurrencyDecimals(sourceCurrency), 7),
                true,
                true
            )
        } ${sourceCurrency.id}"

        val amountScope = getDefault().amountMessages()
        val title = StringResolver.resolve(
            localizableString = LocalizableString(
                category = amountScope.category,
                key = "TRANSFER_NET_EXCHANGE_RATE"
            )
        )

        return FeeFieldData(
            title,
            mainFieldValue = exchangeRate,
            extraLineFieldValue = exchangeRateInverse,
        )
    }
}
