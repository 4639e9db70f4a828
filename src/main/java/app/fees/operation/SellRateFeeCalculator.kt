/*
 * Builds the fee rows for a sell: gross exchange rate, variable commission, fixed commission and
 * net rate. The two rate rows come from injected sell-rate use cases. The commission rows are
 * built here from the UnifiedRate's destination-side taker fees, but use the source currency's
 * symbol, decimals and id. All four rows are built on every call, and isReverse only trims the
 * result down to the net rate.
 */
package app.fees.operation

import app.common.getCurrencyDecimals
import app.common.FormatUtils
import app.currency2.Currency
import app.exchange.format.ExchangeRateSellUseCase
import app.exchange.format.NetExchangeRateSellUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import localization.LocalizableString
import localization.StringResolver

class SellRateFeeCalculator(
    private val getExchangeRateSellUseCase: ExchangeRateSellUseCase,
    private val getNetExchangeRateSellUseCase: NetExchangeRateSellUseCase,
) : SellFeeProvider {

    override fun provide(
        fromCurrency: Currency, destinationCurrency: Currency,
        unifiedRate: UnifiedRate, isReverse: Boolean
    ): List<FeeFieldData> {
        // Both sell use cases take the rate first and then the source and destination currencies.
        val fieldExchangeRate = getExchangeRateSellUseCase.buildField(
            unifiedRate,
            fromCurrency, destinationCurrency
        )
        val fieldNetExchangeRate = getNetExchangeRateSellUseCase.buildField(
            unifiedRate, fromCurrency,
            destinationCurrency
        )
        val fieldVariableCommission = buildVariableCommission(unifiedRate, fromCurrency)

        val fieldFixedCommission = buildFixedCommission(unifiedRate, fromCurrency)


        // Reverse returns just the net rate. Otherwise the rows run gross rate, variable fee,
        // fixed fee, net rate.
        return if (isReverse)
            listOf(fieldNetExchangeRate)
        else listOf(
            fieldExchangeRate,
            fieldVariableCommission,
            fieldFixedCommission,
            fieldNetExchangeRate
        )
    }

    fun buildFixedCommission(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {

        // The zero check below compares this text, so only the exact spellings "0" and "0.00" are
        // left unformatted.
        val amountFixedCommission = unifiedRate.destinationTakerFixedFee.toString()
        // A zero amount is shown as-is, without symbol or currency
        val fixedFixedCommission = if (amountFixedCommission != "0" && amountFixedCommission != "0.00") {
            // For example, symbol "€" and an amount formatted as "4.00" give "€4.00 " plus the
            // normalized source id. A null symbol gives no prefix.
            val amountFixedCommissionFormatted =
                sourceCurrency.symbol.orEmpty() + FormatUtils.formatNumericString(
                    amountFixedCommission, sourceCurrency.getCurrencyDecimals(),
                    true
                ) + " " + sourceCurrency.id.normalizeCurrency()
            amountFixedCommissionFormatted
        } else amountFixedCommission
        val fieldFixedCommission = FeeFieldData(
            fieldTitle = StringResolver.getString(
                LocalizableString(
                    LocalizableString.amountMessages.category,
                    "TRANSFER_PEER_FIXED_COMMISSION_SELF"
                )
            ),
            mainFieldValue = fixedFixedCommission
        )
        return fieldFixedCommission
    }

    fun buildVariableCommission(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {

        val amountVariableCommission = unifiedRate.destinationTakerVariableFee.toString()
        // The test is on the fee amount alone. takerCommissionPercentage is read, and formatted to
        // 2 decimals, only when the amount is nonzero.
        val fixedVariableCommission = if (amountVariableCommission != "0" && amountVariableCommission != "0.00") {
            val percentage = FormatUtils.formatNumericString(
                unifiedRate.takerCommissionPercentage,
                2
            )
            // Example: a percentage formatted as "0.50", symbol "$" and an amount formatted as
            // "1.20" give "0.50% $1.20 " plus the normalized source id.
            val amountFixedCommissionFormatted =
                percentage + "% " + sourceCurrency.symbol.orEmpty() +
                        FormatUtils.formatNumericString(
                            amountVariableCommission, sourceCurrency.getCurrencyDecimals(),
                            true
                        ) + " " + sourceCurrency.id.normalizeCurrency()
            amountFixedCommissionFormatted
        } else amountVariableCommission
        // This row uses the same title key as the buy calculator's variable row, so both rows show
        // the same label.
        val fieldVariableCommission = FeeFieldData(
            fieldTitle = StringResolver.getString(
                LocalizableString(
                    LocalizableString.amountMessages.category,
                    "TRANSFER_PEER_VARIABLE_COMMISSION_SELF"
                )
            ),
            mainFieldValue = fixedVariableCommission
        )
        return fieldVariableCommission
    }
}
