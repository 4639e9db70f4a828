/*
 * Builds the service-fee field. The title is the TRANSFER_SERVICE_FEE string passed to
 * labelWithPhone together with the commission percentage. The value is the source variable fee,
 * formatted with the source symbol, the source decimals and the normalized id unless the fee
 * counts as zero.
 */
package app.exchange.format

import app.common.formatNumericString
import app.common.getCurrencyDecimals
import app.currency2.Currency
import app.di2.getDefault
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import app.payments3.labelWithPhone
import localization.LocalizableString
import localization.StringResolver

internal class ServiceFeeTextFormatter : ServiceFeeFormatter {
    override fun format(sourceCurrency: Currency, unifiedRate: UnifiedRate): FeeFieldData {
        val serviceCommissionPercentage = unifiedRate.serviceCommissionPercentage
        val transferFee = unifiedRate.sourceVariableFee

        // Only the exact strings "0" and "0.00" count as zero; "0.0" or "0.000" would still go
        // through formatting with symbol and id.
        val descriptionFee = if (transferFee != "0" && transferFee != "0.00") {
            "${sourceCurrency.symbol.orEmpty()}${
                transferFee.formatNumericString(
                    getCurrencyDecimals(sourceCurrency),
                    true
                )
            } ${sourceCurrency.id.normalizeCurrency()}"
        } else {
            // A zero fee is shown raw, with no symbol or currency id.
            transferFee
        }

        val amountScope = getDefault().amountMessages()
        val title = StringResolver.resolve(
            localizableString = LocalizableString(
                category = amountScope.category,
                key = "TRANSFER_SERVICE_FEE"
            )
        ).labelWithPhone(
            value = serviceCommissionPercentage
        )

        return FeeFieldData(title, descriptionFee)
    }
}
