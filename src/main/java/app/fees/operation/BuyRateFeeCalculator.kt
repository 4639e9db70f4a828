/*
 * Builds the fee rows for a buy: gross exchange rate, variable commission, fixed commission and
 * net rate. provide gets the two rate rows from injected use cases and builds the two commission
 * rows itself. The commission rows come from the UnifiedRate's source-side taker fees but are
 * formatted in the destination currency. All four rows are built on every call, and isReverse only
 * decides which of them are returned. Each commission builder pairs a localized title with the
 * amount text in a FeeFieldData.
 */
package app.fees.operation

import app.common.getCurrencyDecimals
import app.common.FormatUtils
import app.currency2.Currency
import app.exchange.format.ExchangeRateBuyFieldUseCase
import app.exchange.format.NetExchangeRateBuyFieldUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import localization.LocalizableString
import localization.StringResolver

class BuyRateFeeCalculator(
    private val getExchangeRateBuyFieldUseCase: ExchangeRateBuyFieldUseCase,
    private val getNetExchangeRateBuyFieldUseCase: NetExchangeRateBuyFieldUseCase,
) : BuyFeeProvider {
    override fun provide(
        fromCurrency: Currency, destinationCurrency: Currency,
        unifiedRate: UnifiedRate, isReverse: Boolean
    ): List<FeeFieldData> {

        // The two use cases take their arguments in different orders: the gross rate takes the
        // currencies first, and the net rate takes the rate first.
        val fieldExchangeRate = getExchangeRateBuyFieldUseCase.buildField(
            fromCurrency, destinationCurrency,
            unifiedRate
        )
        val fieldNetExchangeRate = getNetExchangeRateBuyFieldUseCase.buildField(
            unifiedRate,
            fromCurrency, destinationCurrency
        )

        val fieldVariableCommission = buildVariableCommission(unifiedRate, destinationCurrency)

        val fieldFixedCommission = buildFixedCommission(unifiedRate, destinationCurrency)

        // Reverse mode keeps only the net rate. Otherwise the rows run gross rate, variable fee,
        // fixed fee, net rate, and callers get them in that order.
        val fieldsBuyOperation = if (isReverse)
            listOf(fieldNetExchangeRate)
        else
            listOf(
                fieldExchangeRate,
                fieldVariableCommission,
                fieldFixedCommission,
                fieldNetExchangeRate,
            )
        return fieldsBuyOperation
    }

    fun buildFixedCommission(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {

        // The zero test below compares this text form of the fee, so only the exact spellings "0"
        // and "0.00" skip formatting.
        val amountFixedCommission = unifiedRate.sourceTakerFixedFee.toString()
        // A zero amount is shown as-is, without symbol or currency
        val fixedFixedCommission = if (amountFixedCommission != "0" && amountFixedCommission != "0.00") {
            // A null symbol leaves no prefix through orEmpty. For example, symbol "$" and an
            // amount formatted as "2.50" give "$2.50 " followed by the normalized destination id.
            val amountFixedCommissionFormatted =
                destinationCurrency.symbol.orEmpty() + FormatUtils.formatNumericString(
                    amountFixedCommission, destinationCurrency.getCurrencyDecimals(),
                    true
                ) + " " + destinationCurrency.id.normalizeCurrency()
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

    fun buildVariableCommission(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {

        val amountVariableCommission = unifiedRate.sourceTakerVariableFee.toString()
        // Only the fee amount is tested here. A nonzero percentage next to a zero amount still
        // shows just the bare amount text, and the percentage is read only when the amount is
        // nonzero.
        val fixedVariableCommission = if (amountVariableCommission != "0" && amountVariableCommission != "0.00") {
            val percentage = FormatUtils.formatNumericString(
                unifiedRate.takerCommissionPercentage, 2
            )
            // Example: a percentage formatted as "1.25", symbol "$" and an amount formatted as
            // "3.00" give "1.25% $3.00 " plus the normalized destination id.
            val amountFixedCommissionFormatted =
                percentage + "% " + destinationCurrency.symbol.orEmpty() +
                        FormatUtils.formatNumericString(
                            amountVariableCommission, destinationCurrency.getCurrencyDecimals(),
                            true
                        ) + " " + destinationCurrency.id.normalizeCurrency()
            amountFixedCommissionFormatted
        } else amountVariableCommission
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
