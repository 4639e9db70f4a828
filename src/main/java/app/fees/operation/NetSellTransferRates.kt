/*
 * Builds the fee rows for a direct crypto sell: exchange rate, service fee, fixed transfer fee,
 * miner fee, and net rate. The net row comes from the injected use case. Every other row is
 * formatted here from the source-side fields of UnifiedRate, and isUnifiedRate then selects which
 * rows to return. Unlike FeeBreakdownRates, zero fees are not filtered out, so each selected row
 * appears even when its amount is zero.
 */
package app.fees.operation

import app.common.FormatUtils
import app.currency2.Currency
import app.di2.getDefault
import app.exchange.format.NetExchangeRateSellUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import app.payments3.labelWithPhone
import app.payments3.truncateText
import app.strings.StringResolver
import localization.LocalizableString

internal class NetSellTransferRates(
    private val getNetExchangeRateSellUseCase: NetExchangeRateSellUseCase,
) : DirectCryptoSellFeeProvider {

    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        isUnifiedRate: Boolean,
    ): List<FeeFieldData> {

        // All five rows are built before the branch, so unified mode still formats the three rows
        // it drops.
        val exchangeRate = exchangeRateRow(unifiedRate, fromCurrency, destinationCurrency)
        val net = getNetExchangeRateSellUseCase.invoke(unifiedRate, fromCurrency, destinationCurrency)
        val serviceFee = serviceFeeRow(unifiedRate, fromCurrency)
        val transferFee = transferFeeRow(unifiedRate, fromCurrency)
        val gasFee = directFeeRow(unifiedRate, fromCurrency)

        // Unified mode shows the net row first, then the miner fee. The full list instead ends
        // with the net row.
        return if (isUnifiedRate) {

            listOf(
                net,
                gasFee,
            )

        } else {

            listOf(
                exchangeRate,
                serviceFee,
                transferFee,
                gasFee,
                net,
            )

        }
    }

    /**
     * Shows the source miner fee under the DIRECT_FEES label, following the same zero rule as the
     * other fee rows: exactly "0" or "0.00" is shown raw.
     */
    fun directFeeRow(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {

        val minerFeeValue = unifiedRate.sourceMinerFee

        val minerFeeFormatted = if (minerFeeValue == "0" || minerFeeValue == "0.00") {
            minerFeeValue
        } else {
            "${sourceCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                minerFeeValue,
                FormatUtils.getCurrencyDecimals(sourceCurrency),
            )} ${sourceCurrency.id.normalizeCurrency()}"
        }

        val label = StringResolver.resolve(
            LocalizableString(getDefault().operationMessages().tableName, "DIRECT_FEES"),
        )
        val amount = minerFeeFormatted

        return FeeFieldData(
            label,
            amount,
        )
    }

    /**
     * Builds the same two-way rate text as NetSellRates.exchangeRateRow. The forward rate,
     * truncated to destination decimals, is the main value. The reverse rate, truncated to source
     * decimals, goes in the third field.
     */
    fun exchangeRateRow(unifiedRate: UnifiedRate, sourceCurrency: Currency, destinationCurrency: Currency): FeeFieldData {

        val exchange = "1 ${sourceCurrency.id.normalizeCurrency()} = " +
            unifiedRate.sourceToDestinationRate.toString().truncateText(
                FormatUtils.getCurrencyDecimals(destinationCurrency),
                true,
            ) + " ${destinationCurrency.id.normalizeCurrency()}"

        val exchangeBack = "1 ${destinationCurrency.id.normalizeCurrency()} = " +
            unifiedRate.destinationToSourceRate.truncateText(
                FormatUtils.getCurrencyDecimals(sourceCurrency),
                true,
            ) + " ${sourceCurrency.id.normalizeCurrency()}"

        val label = StringResolver.resolve(
            LocalizableString(getDefault().operationMessages().tableName, "EXCHANGE_RATE"),
        )
        val amount = exchange
        val amountUsd = exchangeBack

        return FeeFieldData(
            label,
            amount,
            amountUsd,
        )
    }

    private fun serviceFeeRow(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {

        // The service fee is the source variable fee. Its label carries the service commission
        // percentage through labelWithPhone.
        val serviceFeeValue = unifiedRate.sourceVariableFee

        val serviceFeeFormatted = if (serviceFeeValue == "0" || serviceFeeValue == "0.00") {
            serviceFeeValue
        } else {
            "${sourceCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                serviceFeeValue,
                FormatUtils.getCurrencyDecimals(sourceCurrency),
            )} ${sourceCurrency.id.normalizeCurrency()}"
        }

        val label = labelWithPhone(
            StringResolver.resolve(
                LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_SERVICE_FEE"),
            ),
            unifiedRate.serviceCommissionPercentage,
        )
        val amount = serviceFeeFormatted

        return FeeFieldData(label, amount)
    }

    private fun transferFeeRow(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {

        // The fixed fee is sourceFixedFeeAfter. It is formatted to the source currency's decimals
        // unless it is exactly "0" or "0.00".
        val fixedFee = unifiedRate.sourceFixedFeeAfter

        val fixedFeeFormatted = if (fixedFee == "0" || fixedFee == "0.00") {
            fixedFee
        } else {
            "${sourceCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                fixedFee,
                FormatUtils.getCurrencyDecimals(sourceCurrency),
            )} ${sourceCurrency.id.normalizeCurrency()}"
        }

        // This is the same TRANSFER_FEE key that FeeBreakdownRates uses for fixed fees of direct
        // operations.
        val label = StringResolver.resolve(
            LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_FEE"),
        )
        val amount = fixedFeeFormatted

        return FeeFieldData(label, amount)
    }
}
