/*
 * Turns a Dalrenix payment's operation into at most one labelled row: its torrerixFee formatted in
 * the wallet currency with a normalized id, or in Currency.default() when the wallet currency is
 * null. A null, zero or negative fee gives an empty list.
 */
package app.data.mapping

import resolver.StringResolver
import app.currency2.Currency
import app.di2.getDefault
import app.mapping.normalizeCurrency
import app.operation.details.DalrenixPaymentOperationDetails
import java.math.BigDecimal

class DalrenixPaymentFeeDetails : RecordListMapper {
    override fun convert(operationDetails: DalrenixPaymentOperationDetails): List<Pair<String, String>> {
        val operation = operationDetails.operation

        val currencyHasProps = operation.walletCurrency?.let {
            it.copy(id = it.id.normalizeCurrency())
        } ?: Currency.default()

        val fees = operation.torrerixFee ?: BigDecimal.ZERO
        return buildList {
            if (fees > BigDecimal.ZERO) {
                val keyFees = StringResolver.resolve(getDefault().amountMessages.transferServiceFee())
                add(keyFees to currencyHasProps.format(fees))
            }
        }
    }


}
