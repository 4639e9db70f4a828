/*
 * Fits a Stellar deposit into the shared details views. The gross and net amounts come from the
 * app.trade.util balance helpers applied to this object, while the currency and commission views
 * pass the constructor's sourceCurrency and commissions straight through.
 */
package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.operations.Operation
import app.trade.util.toBalanceAmount
import app.trade.util.toBalanceAmountNoCurrency
import java.math.BigDecimal

/** A crypto deposit through the Stellar network (what GetStellarDirectAddOperationDetails answers). */
data class StellarDirectAddOperationDetails(
  override val id: String,
  override val operation: Operation,
  val walletAddress: String?,
  override val blockchainTxId: String?,
  val sourceCurrency: Currency?,
  val destNetAmount: BigDecimal?,
  val destCurrency: Currency?,
  val commissions: BigDecimal?,
  val exchangeRate: BigDecimal?,
  val fees: BigDecimal?,
) : BlockchainOperationDetails, GrossAmountOperationDetails, NetAmountOperationDetails {
  /**
   * Non-null here, unlike the send details, whose gross amount is null when the operation has
   * none.
   */
  override val grossAmount: Money get() = toBalanceAmount()
  override val netAmount: Money get() = toBalanceAmountNoCurrency()
  /**
   * The reported currency is the source side's, not destCurrency.
   */
  override val currency: Currency? get() = sourceCurrency
  override val commissionsAmount: BigDecimal? get() = commissions
}
