/*
 * Holds what is needed to show one peer transfer operation: its status, type, payment method,
 * amounts, rate and the peer's profile.
 */
package app.peer.transfer

import app.currency2.Money
import app.graphql.adapter.PaymentMethodInstanceWithSiblings
import app.schema.OperationsType
import app.domain.enums.TransactionStatus
import app.wallet.model.ConversionRate
import java.util.Date

/**
 * All eighteen properties feed equality and copy; the amounts, conversion rate and maker payment
 * method are nullable, so callers must handle their absence.
 */
data class PeerTransferOperationDisplayInfo(
    val operationId: String,
    val isMine: Boolean,
    val status: TransactionStatus,
    val operationType: OperationsType,
    val createdAt: Date,
    val paymentMethodName: String,
    val paymentMethodIcon: String,
    val fundsToSend: Money?,
    val fundsToReceive: Money?,
    val conversionRate: ConversionRate?,
    val peerName: String,
    val peerCountry: String,
    val peerTransactions: Int,
    val peerRating: Double,
    val peerJoinDate: Date,
    val peerProfilePicture: String,
    val peerVerified: Boolean,
    val makerPaymentMethod: PaymentMethodInstanceWithSiblings?
)
