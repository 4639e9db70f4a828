/*
 * Builds up to two labelled fee rows for an external operation: the service fee from commissions,
 * then the Drarera fee, both formatted in the operation's default currency. The Drarera row's
 * label also carries that fee as a percentage of the source gross amount, formatted with 2
 * decimals. Any amount that is not above zero gets no row.
 */
package app.data.mapping

import resolver.StringResolver
import app.common.FormatUtils
import app.currency2.Currency
import app.di2.getDefault
import app.domain.enums.TransactionType
import app.mapping.normalizeCurrency
import app.operation.details.ExternalOperationDetails
import java.math.BigDecimal

class DrareraDirectFeeDetails : SessionListMapper {
    override fun convert(operationDetails: ExternalOperationDetails): List<Pair<String, String>> {
        // Only DRARERA_DIRECT_ADD keeps the currency as given; every other type gets its id
        // normalized from id2.
        val isDrareraDirectAdd = operationDetails.operation.operationType == TransactionType.DRARERA_DIRECT_ADD

        // A null default currency falls back to Currency.default() as-is, whatever the operation
        // type.
        val currencyHasProps = operationDetails.defaultCurrency?.let {
            if (isDrareraDirectAdd) it else it.copy(id = it.id.normalizeCurrency())
        } ?: Currency.default()

        val serviceFee = operationDetails.commissions
        val drareraFee = operationDetails.drareraFee
        // The percentage is worked out in Double and is used only inside the label, for example a
        // fee of 1.5 on a gross of 100 gives 1.5. A gross of zero or less gives 0.0 instead of
        // dividing by zero.
        val walletAmount = operationDetails.sourceGrossAmount.toDouble()
        // Share of the gross amount taken by the provider, in percent
        val drareraCommission = if (walletAmount > 0) {
            (drareraFee.toDouble() / walletAmount) * 100
        } else 0.0

        return buildList {
            if (serviceFee > BigDecimal.ZERO) {
                val keyFees = StringResolver.resolve(getDefault().amountMessages.transferServiceFee())
                add(keyFees to currencyHasProps.format(serviceFee))
            }
            if (drareraFee > BigDecimal.ZERO) {
                val keyMfees = StringResolver.resolve(
                    getDefault().amountMessages.transferDrareraFee(
                        FormatUtils.formatNumericString(
                            drareraCommission.toString(),
                            2
                        )
                    )
                )
                add(keyMfees to currencyHasProps.format(drareraFee))
            }
        }
    }

}
