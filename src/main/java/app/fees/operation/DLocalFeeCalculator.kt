/*
 * Builds the fee rows for a DLocal direct sell. The gross and net exchange rates come from
 * injected sell-rate use cases, and one service-fee row is built here in the source currency.
 * Reverse mode returns the net rate and then the fee. Otherwise it returns the gross rate, the fee
 * and the net rate.
 */
package app.fees.operation

import app.currency.CurrencyCode
import app.currency2.Currency
import app.exchange.format.ExchangeRateSellUseCase
import app.exchange.format.NetExchangeRateSellUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.common.FormatUtils
import app.mapping.normalizeCurrency
import localization.LocalizableString
import localization.StringResolver

class DLocalFeeCalculator(
    private val getExchangeRateSellUseCase: ExchangeRateSellUseCase,
    private val getNetExchangeRateSellUseCase: NetExchangeRateSellUseCase,
) : DLocalFeeProvider {

    override fun provide(
        fromCurrency: Currency, destinationCurrency: Currency,
        unifiedRate: UnifiedRate, isReverse: Boolean
    ): List<FeeFieldData> {

        val fieldExchangeRate = getExchangeRateSellUseCase.buildField(
            unifiedRate,
            fromCurrency, destinationCurrency
        )
        val fieldNetExchangeRate = getNetExchangeRateSellUseCase.buildField(
            unifiedRate, fromCurrency,
            destinationCurrency
        )
        val fieldDLocalFee = buildDLocalFee(unifiedRate, fromCurrency)

        val fieldsDLocalOperation = if (isReverse)
            listOf(
                fieldNetExchangeRate,
                fieldDLocalFee
            )
        else listOf(
            fieldExchangeRate,
            fieldDLocalFee,
            fieldNetExchangeRate
        )
        return fieldsDLocalOperation
    }

    fun buildDLocalFee(
        unifiedRate: UnifiedRate,
        sourceCurrency: Currency
    ): FeeFieldData {
        // The total always uses 2 decimals rather than the currency's own count. It has no zero
        // check, so a zero fee still shows with symbol and currency id.
        val totalDLocalFee =
            sourceCurrency.symbol.orEmpty() + FormatUtils.formatNumericString(
                unifiedRate.sourceTotalServiceFee,
                2,
                true
            ) +
                    " " + sourceCurrency.id.normalizeCurrency()

        // Both values go into the title through their plain toString, without number formatting.
        // For example, 2.5 and 0.3 give a title ending in "(2.5% + $0.3 ", then the AIRUSD id and
        // ")".
        val serviceFeePercentage = unifiedRate.serviceCommissionPercentage
        val fixedFeeAfter = unifiedRate.sourceFixedFeeAfter

        val fieldDLocalFee = FeeFieldData(
            fieldTitle = StringResolver.getString(
                LocalizableString(
                    LocalizableString.amountMessages.category,
                    "DIRECT_DLOCAL_FEE"
                )
            ) + " (" + serviceFeePercentage +
                    "% + $" + fixedFeeAfter + " " + CurrencyCode.AIRUSD.id + ")",
            mainFieldValue = totalDLocalFee
        )
        return fieldDLocalFee
    }
}
