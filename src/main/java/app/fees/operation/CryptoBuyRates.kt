/*
 * Builds the fee rows for a crypto buy under the DrareraBuyFeeProvider contract. provide gets the
 * exchange-rate row and the net row from the two injected use cases and builds the taker-fee and
 * service-fee rows itself. isUnifiedRate then decides which of these rows to return. The row
 * builders read only the UnifiedRate and Currency passed in and keep no state, so they can be
 * called in any order.
 */
package app.fees.operation

import app.common.FormatUtils
import app.currency2.Currency
import app.di2.getDefault
import app.exchange.format.ExchangeRateForCryptoAndDrareraBuyUseCase
import app.exchange.format.NetExchangeRateBuyFieldUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import app.strings.StringResolver

internal class CryptoBuyRates(
    private val getExchangeRateForCryptoAndDrareraBuyUseCase: ExchangeRateForCryptoAndDrareraBuyUseCase,
    private val getNetExchangeRateBuyFieldUseCase: NetExchangeRateBuyFieldUseCase,
) : DrareraBuyFeeProvider {

    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        isUnifiedRate: Boolean,
    ): List<FeeFieldData> {

        // All four rows are built before the branch. In unified mode three of them are computed
        // and then dropped, so any formatting cost or failure in them still happens.
        val exchangeRateForCryptoAndDrareraBuy = getExchangeRateForCryptoAndDrareraBuyUseCase(unifiedRate, fromCurrency, destinationCurrency)
        val net = getNetExchangeRateBuyFieldUseCase(unifiedRate, fromCurrency, destinationCurrency)
        val buyRate = buyRateRow(unifiedRate, fromCurrency, destinationCurrency)
        val drareraFee = drareraRow(unifiedRate, destinationCurrency)

        // Unified mode shows only the net row. Otherwise the rows run rate, taker fee, service
        // fee, net.
        return if (isUnifiedRate) {

            listOf(
                net,
            )

        } else {

            listOf(
                exchangeRateForCryptoAndDrareraBuy,
                buyRate,
                drareraFee,
                net,
            )

        }
    }

    /**
     * The taker fee is always formatted to 2 decimals, whatever the destination currency uses, and
     * so is the percentage in the label.
     */
    fun buyRateRow(unifiedRate: UnifiedRate, sourceCurrency: Currency, destinationCurrency: Currency): FeeFieldData {
        val takerVariableAmount = FormatUtils.formatNumericString(unifiedRate.destinationTakerVariableFee, 2)
        // The value reads as symbol, amount, a space, then the normalized id. A null symbol adds
        // no prefix because orEmpty replaces it.
        val fiatValue = "${destinationCurrency.symbol.orEmpty()}$takerVariableAmount ${destinationCurrency.id.normalizeCurrency()}"
        val takerCommissionPercentage = FormatUtils.formatNumericString(
            unifiedRate.takerCommissionPercentage,
            2,
        )
        val label = StringResolver.resolve(getDefault().amountMessages().transferDrareraFeeCreditDebitCard(takerCommissionPercentage))

        return FeeFieldData(
            fieldTitle = label,
            mainFieldValue = fiatValue,
        )
    }

    fun drareraRow(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {
        val rawVariableFee = unifiedRate.destinationVariableFee.toString()
        // Only the exact strings "0" and "0.00" count as zero here. Values such as "0.0" or
        // "0.000" go to the formatting branch.
        val drareraFeeLabel = if (rawVariableFee == "0" || rawVariableFee == "0.00") {
            rawVariableFee
        } else {
            val serviceCommissionPercentage = FormatUtils.formatNumericString(
                unifiedRate.serviceCommissionPercentage.toString(),
                2,
            )
            StringResolver.resolve(getDefault().amountMessages().transferServiceFeeTotal(serviceCommissionPercentage))
        }

        val drareraFeeValue = if (rawVariableFee == "0" || rawVariableFee == "0.00") {
            rawVariableFee
        } else {
            // Unlike the taker row, the service fee amount uses the destination currency's own
            // decimals. Its label percentage stays fixed at 2 decimals.
            val amountDecimals = FormatUtils.getCurrencyDecimals(destinationCurrency)
            "${destinationCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(rawVariableFee, amountDecimals)} ${destinationCurrency.id.normalizeCurrency()}"
        }

        val serviceCommissionRow = FeeFieldData(
            fieldTitle = drareraFeeLabel,
            mainFieldValue = drareraFeeValue,
        )
        return serviceCommissionRow
    }
}
