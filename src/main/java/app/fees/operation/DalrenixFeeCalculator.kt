/*
 * Builds the Dalrenix fee rows from one UnifiedRate. The net rate comes from an injected sell use
 * case, while the gross rate and the service fee rows are built here. The gross rate is stated
 * against the source currency, and the service fee is formatted in the source currency. Its title
 * also carries the service commission percentage through addCommission.
 */
package app.fees.operation

import app.common.getCurrencyDecimals
import app.common.FormatUtils
import app.currency2.Currency
import app.exchange.format.NetExchangeRateSellUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import app.payments3.addCommission
import app.payments3.truncate
import localization.LocalizableString
import localization.StringResolver

/**
 * Fee rows for Dalrenix payments: the exchange rate, the service fee and the net rate, in that fixed
 * order and with no reverse mode.
 */
class DalrenixFeeCalculator(
    private val getNetExchangeRateSellUseCase: NetExchangeRateSellUseCase,
) : DalrenixFeeProvider {

    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate
    ): List<FeeFieldData> {
        // This row is built locally rather than through an exchange-rate use case, so
        // buildExchangeRateFee alone sets its format.
        val exchangeRateField = buildExchangeRateFee(
            unifiedRate,
            fromCurrency, destinationCurrency
        )
        
        val netExchangeRateField = getNetExchangeRateSellUseCase.buildField(
            unifiedRate, fromCurrency, destinationCurrency
        )
        
        val serviceFeeField = buildServiceFee(unifiedRate, fromCurrency)

        return listOf(
            exchangeRateField,
            serviceFeeField,
            netExchangeRateField
        )
    }

    fun buildExchangeRateFee(
        unifiedRate: UnifiedRate, sourceCurrency: Currency,
        destinationCurrency: Currency
    ): FeeFieldData {
        // truncate cuts the rate's string form to the destination currency's decimal count. With
        // the ids normalized, the row reads "1 <source> = <rate> <destination>", for example "=
        // 17.12" for a 2-decimal destination.
        val formattedRate = "1 " + sourceCurrency.id.normalizeCurrency() + " = " +
                unifiedRate.sourceToDestinationRate.toString()
                    .truncate(destinationCurrency.getCurrencyDecimals(), true) + " " +
                destinationCurrency.id.normalizeCurrency()

        val fieldExchangeRate = FeeFieldData(
            fieldTitle = StringResolver.getString(
                LocalizableString(
                    LocalizableString.operationDetailsMessages.category,
                    "EXCHANGE_RATE"
                )
            ),
            mainFieldValue = formattedRate
        )
        return fieldExchangeRate
    }

    fun buildServiceFee(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {
        // The amount is the source-side variable fee, formatted with the source currency's symbol,
        // decimals and id.
        val amountServiceFee = unifiedRate.sourceVariableFee.toString()
        // A zero amount is shown as-is, without symbol or currency
        val formattedServiceFee = if (amountServiceFee != "0" && amountServiceFee != "0.00") {
            sourceCurrency.symbol.orEmpty() + FormatUtils.formatNumericString(
                amountServiceFee, sourceCurrency.getCurrencyDecimals(), true
            ) + " " + sourceCurrency.id.normalizeCurrency()
        } else amountServiceFee

        // The title is the localized service-fee text with the service commission percentage added
        // by addCommission, then turned back into a String.
        val feeServiceFee = FeeFieldData(
            fieldTitle = StringResolver.getString(
                LocalizableString(
                    LocalizableString.amountMessages.category,
                    "TRANSFER_SERVICE_FEE"
                )
            ).addCommission(unifiedRate.serviceCommissionPercentage).toString(),
            mainFieldValue = formattedServiceFee
        )
        return feeServiceFee
    }
}
