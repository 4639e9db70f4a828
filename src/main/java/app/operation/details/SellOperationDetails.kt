package app.operation.details

import app.currency2.Currency
import app.domain.enums.TagPromotion
import app.operations.Benefits
import app.operations.DisplayRate
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.operations.PeerInformation
import app.operations.RateInfo
import app.operations.TimeToLive
import java.math.BigDecimal
import java.util.Date

/** Peer-to-peer sell of balance: the same fields as [BuyOperationDetails], for the selling side's operation. */
data class SellOperationDetails(
  override val id: String,
  override val operation: Operation,
  override val currency: Currency?,
  override val rate: BigDecimal?,
  override val rateInfo: RateInfo?,
  override val benefits: Benefits?,
  override val displayRate: DisplayRate?,
  override val makerPaymentMethod: OperationPaymentMethodInstance?,
  override val takerPaymentMethod: OperationPaymentMethodInstance?,
  override val timeToLive: TimeToLive?,
  val chatExpirationDate: Date?,
  override val peerInformation: PeerInformation?,
  override val isC2C: Boolean = false,
  override val tagPromotion: TagPromotion?,
  override val waitingForC2C: Boolean = false
) : OperationDetails2
