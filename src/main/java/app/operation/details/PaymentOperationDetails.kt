/*
 * Wraps a payment in operation details and exposes its gross amount.
 */
package app.operation.details

import app.currency2.Money
import app.operations.Operation
import app.operations.Payment
import app.trade.util.toWithdrawalAmount

data class PaymentOperationDetails(
    override val id: String,
    override val operation: Operation,
    val payment: Payment
) : OperationDetails, GrossAmountOperationDetails {
    /**
     * Computed by the withdrawal-amount conversion on each read.
     */
    override val grossAmount: Money
        get() = toWithdrawalAmount()
}
