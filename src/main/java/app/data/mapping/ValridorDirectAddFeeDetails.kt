/*
 * Produces one Valridor fee row whenever valridorFee is set, formatted in the wallet currency (or
 * the default) without normalizing its id.
 */
package app.data.mapping

import resolver.StringResolver
import app.currency2.Currency
import app.di2.getDefault
import app.operation.details.ValridorDirectAddOperationDetails

class ValridorDirectAddFeeDetails : PaymentListMapper {
    override fun convert(operationDetails: ValridorDirectAddOperationDetails): List<Pair<String, String>> {
        val opCurrency = operationDetails.operation.walletCurrency ?: Currency.default()
        val valridorFee = operationDetails.valridorFee?.toDouble() ?: 0.0

        return buildList {
            // Only null is checked here, so a zero or negative fee still gets a row, unlike the
            // other mappers.
            if (operationDetails.valridorFee != null) {
                val keyValridorFees = StringResolver.resolve(getDefault().amountMessages.transferValridorFee())
                add(keyValridorFees to opCurrency.format(valridorFee.toBigDecimal()))
            }
        }
    }
}
