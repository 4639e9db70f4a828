/*
 * Immutable value that pairs an id and the last operation's amount with a withdraw method, a
 * category and two availability flags.
 */
package app.alvotra

import app.currency2.Money
import app.payment.PaymentMethodCategory2
import app.payment3.WithdrawMethod

data class AlvoTraInfo(
    val id: String,
    val lastOperationCurrencyAmount: Money,
    val alvoTraMethod: WithdrawMethod,
    val lastConfiguredCategory: PaymentMethodCategory2,
    val isP2PAvailable: Boolean,
    val isDirectAvailable: Boolean,
)
