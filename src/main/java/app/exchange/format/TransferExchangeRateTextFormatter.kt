/*
 * Formats the gross exchange rate for the sell flow under the TRANSFER_EXCHANGE_RATE title from
 * amount messages. The main line prices one destination unit in the source currency, and the extra
 * line prices one source unit in the destination currency. Each rate is passed to truncateText
 * with the decimals of the currency it is quoted in, and with the flag true.
 */
package app.exchange.format

import app.common.getCurrencyDecimals
import app.currency2.Currency
import app.di2.getDefault
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import app.payments3.truncateText
import localization.LocalizableString
import localization.StringResolver

internal class TransferExchangeRateTextFormatter : ExchangeRateSellUseCase {
    override fun format(
        unifiedRate: UnifiedRate,
        sourceCurrency: Currency,
        destinationCurrency: Currency
    ): FeeFieldData {
        // Main line, e.g. "1 EUR = 1.08 USD": destinationToSourceRate goes in as is, sized by the
        // source currency's decimals, and the trailing source id is normalized.
        val exchangeRate = "1 ${destinationCurrency.id} = " +
                "${truncateText(unifiedRate.destinationToSourceRate, getCurrencyDecimals(sourceCurrency), true)} " +
                sourceCurrency.id.normalizeCurrency()

        // The inverse stringifies sourceToDestinationRate and uses the destination currency's
        // decimals; the leading source id is normalized.
        val exchangeRateInverse = "1 ${sourceCurrency.id.normalizeCurrency()} = " +
                "${
                    truncateText(
                        unifiedRate.sourceToDestinationRate.toString(),
                        getCurrencyDecimals(destinationCurrency),
                        true
                    )
                } " +
                destinationCurrency.id

        val amountScope = getDefault().amountMessages()
        val title = StringResolver.resolve(
            localizableString = LocalizableString(
                category = amountScope.category,
                key = "TRANSFER_EXCHANGE_RATE"
            )
        )

        return FeeFieldData(
            title,
            mainFieldValue = exchangeRate,
            extraLineFieldValue = exchangeRateInverse,
        )
    }
}
