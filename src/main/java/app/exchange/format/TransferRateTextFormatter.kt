/*
 * Formats the gross exchange rate for the buy field under the TRANSFER_EXCHANGE_RATE title, taking
 * the currencies before the rate. The main line prices one fromCurrency unit in the destination
 * currency, and the extra line does the reverse. Each rate is passed to truncateText with the
 * quoted currency's decimals and the flag true.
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

internal class TransferRateTextFormatter : ExchangeRateBuyFieldUseCase {

    override fun format(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate
    ): FeeFieldData {
        val amountScope = getDefault().amountMessages()
        val title = StringResolver.resolve(
            localizableString = LocalizableString(
                category = amountScope.category,
                key = "TRANSFER_EXCHANGE_RATE",
            )
        )
        // A null sourceToDestinationRate reaches truncateText as an empty string rather than as
        // null.
        val exchangeRate = "1 ${fromCurrency.id} = " +
                "${truncateText(unifiedRate.sourceToDestinationRate.orEmpty(), getCurrencyDecimals(destinationCurrency), true)} " +
                "${destinationCurrency.id.normalizeCurrency()}"

        // The inverse uses fromCurrency's decimals and normalizes only the leading destination id.
        val exchangeRateInverse = "1 ${destinationCurrency.id.normalizeCurrency()} = " +
                "${truncateText(unifiedRate.destinationToSourceRate, getCurrencyDecimals(fromCurrency), true)} " +
                "${fromCurrency.id}"

        return FeeFieldData(
            fieldTitle = title,
            mainFieldValue = exchangeRate,
            extraLineFieldValue = exchangeRateInverse,
        )
    }
}
