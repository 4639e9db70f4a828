/*
 * Builds the three rows of the JaltaTorCardFeeProvider sell breakdown: an exchange rate row, a
 * service fee row, and the net row from the injected use case. The rate and fee rows are formatted
 * here from UnifiedRate, using the decimals of the relevant currency. The result always holds
 * these three rows in that order.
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

internal class NetSellRates(
    private val getNetExchangeRateSellUseCase: NetExchangeRateSellUseCase,
) : JaltaTorCardFeeProvider {

    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
    ): List<FeeFieldData> {

        val exchangeRate = exchangeRateRow(unifiedRate, fromCurrency, destinationCurrency)
        val net = getNetExchangeRateSellUseCase.invoke(unifiedRate, fromCurrency, destinationCurrency)
        val fee = feeRow(unifiedRate, fromCurrency)

        return buildList {
            add(exchangeRate)
            add(fee)
            add(net)
        }
    }

    fun exchangeRateRow(unifiedRate: UnifiedRate, sourceCurrency: Currency, destinationCurrency: Currency): FeeFieldData {

        // Each direction is truncated to the decimals of the currency it is priced in. So "1
        // source =" shows destination decimals, and "1 destination =" shows source decimals.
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

        // The arguments are positional: the forward rate is the main value and the reverse rate
        // goes in the third field.
        return FeeFieldData(
            label,
            amount,
            amountUsd,
        )
    }

    fun feeRow(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {

        val feeValue = unifiedRate.sourceVariableFee

        // Only "0" and "0.00" pass through raw. Any other value gets the symbol, formatting to the
        // currency's decimals, and the normalized id.
        val feeFormatted = if (feeValue == "0" || feeValue == "0.00") {
            feeValue
        } else {
            "${sourceCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                feeValue,
                FormatUtils.getCurrencyDecimals(sourceCurrency),
            )} ${sourceCurrency.id.normalizeCurrency()}"
        }

        // A null amountForFees is treated as "0" for formatting. The label below checks the
        // original field, though, so in that case no minimum text is appended.
        val amountForFees = unifiedRate.amountForFees ?: "0"

        val amountForFeesFormatted = if (amountForFees == "0" || amountForFees == "0.00") {
            amountForFees
        } else {
            "${sourceCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                amountForFees,
                FormatUtils.getCurrencyDecimals(sourceCurrency),
            )} ${sourceCurrency.id.normalizeCurrency()}"
        }

        val label = buildString {
            append(
                labelWithPhone(
                    StringResolver.resolve(
                        LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_SERVICE_FEE"),
                    ),
                    unifiedRate.serviceCommissionPercentage,
                ),
            )
            // When a minimum exists, the label becomes the service fee label with its percentage,
            // then a space, then the minimum helper text built from the formatted amount.
            unifiedRate.amountForFees?.let { _ ->
                append(" ")
                append(StringResolver.resolve(getDefault().amountMessages.amountHelperTextOnlyMin("", amountForFeesFormatted)))
            }
        }
        val amount = feeFormatted
        return FeeFieldData(label, amount)
    }
}
