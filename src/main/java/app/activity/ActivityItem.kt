/*
 * Holds one activity record as an immutable data class whose amounts are kept as strings and whose
 * peer, payment-method and balance fields are nullable.
 */
package app.activity

import app.domain.enums.OperationStatus
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.domain.enums.TransactionType2
import java.util.Date

/**
 * Because unreadCount has a default but simplifiedOperationType after it does not, a caller can
 * rely on that default only by passing simplifiedOperationType as a named argument; generated
 * equality and copy cover every field, both timestamps included.
 */
data class ActivityItem(

    val id: String,
    val hash: String,
    val createdAt: Date,
    val updatedAt: Date,
    val userId: String,
    val fundsToReceive: String,
    val fundsToSend: String,
    val localAmount: String,
    val walletAmount: String,
    val sourceCurrencyBalance: String?,
    val destCurrencyBalance: String?,
    val isMine: Boolean,
    val isOpen: Boolean,
    val operationType: TransactionType,
    val operationTypeTranslationTag: String,
    val status: TransactionStatus,
    val statusTranslationTag: String,
    val paymentMethodCategoryId: String?,
    val paymentMethodCategoryTranslationTag: String?,
    val peerPaymentMethodCategoryId: String?,
    val peerPaymentMethodCategoryTranslationTag: String?,
    val peerAvatarUrl: String?,
    val peerEmail: String?,
    val peerId: String?,
    val peerName: String?,
    val peerUsername: String?,
    val peerVerified: Boolean?,
    val sendPeerMethod: String?,
    val logoUrl: String?,
    val paymentType: OperationStatus?,
    val unreadCount: Int = 0,
    val simplifiedOperationType: TransactionType2
) {
}
