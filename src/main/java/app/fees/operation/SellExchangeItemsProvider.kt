/*
 * Builds the four fee rows for a sell flow: the net and gross exchange-rate rows from injected use
 * cases, then a taker fee row and a service fee row, both priced in fromCurrency. Unlike the buy
 * providers, provide takes no net-mode flag and always returns all four rows in the same order.
 * Fee amounts are parsed as Double, unparseable fields count as zero, and the parts are summed
 * before formatting.
 */
package app.fees.operation

import app.common.FormatUtils
import app.currency2.Currency
import app.di2.getDefault
import app.exchange.format.ExchangeRateSellUseCase
import app.exchange.format.NetExchangeRateSellUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import localization.resolver.StringResolver

class SellExchangeItemsProvider(
    private val getExchangeRateSellUseCase: ExchangeRateSellUseCase,
    private val getNetExchangeRateSellUseCase: NetExchangeRateSellUseCase
) : DrareraSellFeeProvider {
    private fun formatTotalText(unifiedRate: UnifiedRate, currency: Currency): String = with(unifiedRate) {
        val variableFee = sourceTakerVariableFee.toString().toDoubleOrNull() ?: 0.0
        val fixedFee = sourceTakerFixedFee.toString().toDoubleOrNull() ?: 0.0
        // Sums variable and fixed taker fees as doubles, then rounds for display to the currency's
        // decimals, e.g. 1.5 + 0.25 gives "1.75" for a two-decimal currency.
        val total = FormatUtils.formatNumericString(value = (variableFee + fixedFee).toString(), decimals = FormatUtils.getCurrencyDecimals(currency))
        "${currency.symbol.orEmpty()}$total ${currency.id.normalizeCurrency()}"
    }

    /**
     * Label for the taker fee row: takerCommissionPercentage rounded to two decimals and inserted
     * into the localized taker commission text.
     */
    private fun formatRateText(unifiedRate: UnifiedRate, currency: Currency): String = with(unifiedRate) {
        val formattedNumber = FormatUtils.formatNumericString(
            value = takerCommissionPercentage,
            decimals = 2
        ).let { getDefault().strings().takerCommission(it) }
        StringResolver.resolve(formattedNumber)
    }

    private fun buildRateItem(unifiedRate: UnifiedRate, currency: Currency): FeeFieldData {
        val label = formatRateText(unifiedRate, currency)
        val value = formatTotalText(unifiedRate, currency)
        return FeeFieldData(label, value)
    }

    /**
     * Here the label, not the value, depends on a zero test: when destinationVariableFee is
     * exactly "0" or "0.00", that raw text becomes the label; otherwise the label is the service
     * commission text with the percentage at two decimals.
     */
    private fun buildNetRateItem(unifiedRate: UnifiedRate, currency: Currency): FeeFieldData {
        val percentageValue = unifiedRate.destinationVariableFee.takeIf {
            it == "0" || it == "0.00"
        } ?: StringResolver.resolve(
            getDefault().strings().serviceCommission(
                FormatUtils.formatNumericString(
                    value = unifiedRate.serviceCommissionPercentage.toString(),
                    decimals = 2
                )
            )
        )

        val variableFee = unifiedRate.sourceVariableFee.toDoubleOrNull() ?: 0.0
        val fixedFee = unifiedRate.sourceFixedFeeAfter.toDoubleOrNull() ?: 0.0
        // The Double sum is turned into text before formatting, e.g. 2.0 + 0.5 gives "2.5", which
        // is then formatted to the currency's decimals.
        val totalFee = "${variableFee + fixedFee}"

        val commissionValue = totalFee.takeIf {
            it == "0" || it == "0.00"
        } ?: "${currency.symbol.orEmpty()}${FormatUtils.formatNumericString(
            value = totalFee,
            decimals = FormatUtils.getCurrencyDecimals(currency)
        )} ${currency.id.normalizeCurrency()}"

        return FeeFieldData(percentageValue, commissionValue)
    }

    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate
    ): List<FeeFieldData> {
        val rateItem = getNetExchangeRateSellUseCase.execute(
            exchangeRate = unifiedRate,
            fromCurrency = fromCurrency,
            destinationCurrency = destinationCurrency
        )

        val exchangeRateItem = getExchangeRateSellUseCase.execute(
            exchangeRate = unifiedRate,
            fromCurrency = fromCurrency,
            destinationCurrency = destinationCurrency
        )

        // Both fee rows use fromCurrency, so their amounts carry the source currency symbol and
        // id.
        val sellCryptoFee = buildRateItem(
            unifiedRate = unifiedRate,
            currency = fromCurrency
        )

        val escrowFee = buildNetRateItem(
            unifiedRate = unifiedRate,
            currency = fromCurrency
        )

        // The order is fixed: net rate, gross rate, taker fee, then service fee.
        return listOf(rateItem, exchangeRateItem, sellCryptoFee, escrowFee)
    }
}
