/*
 * Gathers what is shown for a peer-to-peer trade in one immutable value. It carries the operation,
 * rate data, both payment methods, the time to live, peer information and the promotion tag, along
 * with separate buy and sell ids.
 */
package app.operation.details

import app.currency2.Currency
import app.operations.Benefits
import app.operations.DisplayRate
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.operations.PeerInformation
import app.operations.RateInfo
import app.operations.TimeToLive
import app.domain.enums.TagPromotion
import java.math.BigDecimal
import java.util.Date

/**
 * Callers that omit isC2C get true, and those that omit waitingForC2C get false.
 * chatExpirationDate is private, so outside code cannot read it, yet it still counts in the
 * generated equals and hashCode.
 */
data class MergedP2POperationDetails(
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
    private val chatExpirationDate: Date?,
    override val peerInformation: PeerInformation?,
    override val isC2C: Boolean = true,
    val seen: Boolean,
    val buyId: String,
    val sellId: String,
    val matchingFee: BigDecimal?,
    override val tagPromotion: TagPromotion?,
    override val waitingForC2C: Boolean = false,
) : OperationDetails2
