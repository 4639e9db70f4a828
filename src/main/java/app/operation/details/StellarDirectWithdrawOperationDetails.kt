/*
 * Carries a direct withdrawal's wallet address, blockchain transaction id, currencies, net
 * destination amount, rates, commissions, fees and memo. The shared detail values are derived on
 * read: the amounts and texts come from extension helpers in app.trade.util and app.rate.format
 * that read this object, while the rest expose stored fields under interface names.
 */
package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.rate.format.formatFixedAmountTotal
import app.rate.format.formatZeroFee
import app.trade.util.toTransferAmount
import app.trade.util.toTransferAmountNoCurrency
import java.math.BigDecimal

data class StellarDirectWithdrawOperationDetails(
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
  val memo: String?,
  val netExchangeRate: BigDecimal?,
) : BlockchainOperationDetails, OperationDetailsBase {

  /**
   * What left the wallet in the source currency, and what arrived in the destination currency.
   */
  override val grossAmount: Money? get() = this.toTransferAmount()
  /**
   * Recomputed on each access like the other getters here, so it always follows the stored fields.
   */
  override val netAmount get(): Money = this.toTransferAmountNoCurrency()
  override val description: String? get() = this.formatZeroFee()
  override val displayName: String? get() = formatFixedAmountTotal(this)
  /**
   * Reports the source side, not destCurrency, as the operation's currency.
   */
  override val currency: Currency? get() = sourceCurrency
  override val commissionsAmount: BigDecimal? get() = commissions
  override val directFees: BigDecimal? get() = fees
}
