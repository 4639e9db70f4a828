/*
 * Builds an operation's gross and net amounts, taking each from the details type when that type
 * carries it and otherwise from the operation's own fields.
 */
package app.callbacks

import app.currency2.Currency
import app.currency2.Money
import app.operation.details.GrossAmountOperationDetails
import app.operation.details.NetAmountOperationDetails
import app.operation.details.OperationDetails
import java.math.BigDecimal

class OperationAmountMapperImpl : TypeMapper {
    private fun OperationDetails.toGrossMoney(): Money = this
        .takeIf { it is GrossAmountOperationDetails }
        ?.let { (it as GrossAmountOperationDetails).grossAmount }
        ?: run {
            // Fallback: a missing gross amount becomes zero and a missing wallet currency becomes
            // the default, so a Money value is always produced.
            Money(
                amount = operation.grossAmount ?: BigDecimal.ZERO,
                currency = operation.walletCurrency ?: Currency.default()
            )
        }

    private fun OperationDetails.toNetMoney(): Money = this
        .takeIf { it is NetAmountOperationDetails }
        ?.let { (it as NetAmountOperationDetails).netAmount }
        ?: run {
            // Same fallback for net, so a details object that is not a net-amount type gets its
            // net from operation.netAmount, or zero.
            Money(
                amount = operation.netAmount ?: BigDecimal.ZERO,
                currency = operation.walletCurrency ?: Currency.default()
            )
        }

    override operator fun invoke(operationDetails: OperationDetails) = GrossAndNetAmount(
        grossAmount = operationDetails.toGrossMoney(),
        netAmount = operationDetails.toNetMoney()
    )
}
