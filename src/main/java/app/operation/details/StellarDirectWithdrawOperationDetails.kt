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

/**
 * Details of a direct Stellar withdrawal; memo and netExchangeRate are extra to the blockchain
 * fields and default to nothing.
 */
data class StellarDirectWithdrawOperationDetails(
  override val id: String,
  override val operation: Operation,
  override val walletAddress: String?,
  override val blockchainTxId: String?,
  override val sourceCurrency: Currency?,
  override val destNetAmount: BigDecimal?,
  override val destCurrency: Currency?,
  override val commissions: BigDecimal?,
  override val exchangeRate: BigDecimal?,
  override val fees: BigDecimal?,
  val memo: String?,
  val netExchangeRate: BigDecimal?,
) : BlockchainOperationDetails, OperationDetailsBase {

  /**
   * Source amount carries no currency, unlike destRate, which is never null.
   */
  override val sourceRate: Money? get() = this.toTransferAmountNoCurrency()
  override val destRate get(): Money = this.toTransferAmount()
  override fun getTitle(): String = this.formatZeroFee()
  override fun getLabel(): String = this.formatFixedAmountTotal()
  /**
   * Both BlockchainOperationDetails and OperationDetailsBase may supply getSubtitle and
   * getPaymentMethod, so the blockchain versions are picked explicitly here.
   */
  override fun getSubtitle(): String = super<BlockchainOperationDetails>.getSubtitle()
  override fun getPaymentMethod(): OperationPaymentMethodInstance =
    super<BlockchainOperationDetails>.getPaymentMethod()
}
