/*
 * Implements ExchangeRateForCryptoAndDrareraBuyUseCase by building a fee field with a title from
 * the operation-details messages and two rate lines. The main line prices one unit of the source
 * currency in the destination currency. The extra line prices one destination unit in the source
 * currency. Each rate string is passed to truncateText with the decimal count of the currency it
 * is quoted in, and with the flag false.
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

internal class ExchangeRateTextFormatter : ExchangeRateForCryptoAndDrareraBuyUseCase {
    override fun format(
        unifiedRate: UnifiedRate,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
    ): FeeFieldData {
        // Main line, e.g. "1 USD = 0.92 EUR": the rate's string form is sized by the destination
        // currency's decimals, and only the trailing destination id is normalized.
        val exchangeRate = "1 ${sourceCurrency.id} = " +
                "${
                    truncateText(
                        unifiedRate.sourceToDestinationRate.toString(),
                        getCurrencyDecimals(destinationCurrency),
                        false
                    )
                } " +
                destinationCurrency.id.normalizeCurrency()
        // destinationToSourceRate goes in as is, with the source currency's decimals; here the
        // leading destination id is the normalized one.
        val exchangeRateInverse = "1 ${destinationCurrency.id.normalizeCurrency()} = " +
                "${
                    truncateText(
                        unifiedRate.destinationToSourceRate,
                        getCurrencyDecimals(sourceCurrency),
                        false
                    )
                } " +
                sourceCurrency.id
        // The title is looked up under the operation-details category rather than amount messages.
        val operationDetailsScope = getDefault().operationDetailsMessages()
        val title = StringResolver.resolve(
            localizableString = LocalizableString(
                category = operationDetailsScope.category,
                key = "EXCHANGE_RATE",
            )
        )
        return FeeFieldData(
            title,
            mainFieldValue = exchangeRate,
            extraLineFieldValue = exchangeRateInverse,
        )
    }
}
