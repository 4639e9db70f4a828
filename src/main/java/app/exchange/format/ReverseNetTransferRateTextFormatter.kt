/*
 * Formats the net exchange rate for the sell flow and quotes from the destination side. The main
 * line prices one destination unit in the source currency, and the extra line prices one source
 * unit in the destination currency. Both lines use net rates with decimals capped at 7, under the
 * TRANSFER_NET_EXCHANGE_RATE title from amount messages.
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

internal class ReverseNetTransferRateTextFormatter : NetExchangeRateSellUseCase {
    override fun format(
        unifiedRate: UnifiedRate,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
    ): FeeFieldData {
        // Decimals come from the source currency, the one the price is expressed in, capped at 7;
        // e.g. 8 becomes 7 and 2 stays 2.
        val exchangeRate = "1 ${destinationCurrency.id} = ${
            unifiedRate.destinationToSourceNetRate.formatNumericString(
                minOf(getCurrencyDecimals(sourceCurrency), 7),
                true,
                true
            )
        } ${sourceCurrency.id.normalizeCurrency()}"

        // Here the leading source id is normalized while the trailing destination id is left as
        // is.
        val exchangeRateInverse = "1 ${sourceCurrency.id.normalizeCurrency()} = ${
            unifiedRate.sourceToDestinationNetRate.formatNumericString(
                minOf(getCurrencyDecimals(destinationCurrency), 7),
                true,
                true
            )
        } ${destinationCurrency.id}"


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
