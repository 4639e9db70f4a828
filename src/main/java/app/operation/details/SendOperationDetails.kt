package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.operations.Operation
import java.math.BigDecimal

/**
 * A send between two users (what GetSendOperationDetails answers): its note ([message]) and the fee
 * the sender paid ([serviceFee]). The amounts are the operation's, in its wallet currency; the
 * counterpart is the other user, by name.
 */
data class SendOperationDetails(
    override val id: String,
    override val operation: Operation,
    val message: String,
    val serviceFee: BigDecimal,
) : GrossAmountOperationDetails, NetAmountOperationDetails {
    private val currency get() = operation.walletCurrency ?: Currency.usd
    override val grossAmount: Money? get() = operation.grossAmount?.let { Money(it, currency) }
    override val netAmount: Money? get() = operation.netAmount?.let { Money(it, currency) }
    val counterpart: String?
        get() = (if (operation.isMine) operation.secondParty else operation.user)?.let { "${it.firstName} ${it.lastName}".trim() }
}
