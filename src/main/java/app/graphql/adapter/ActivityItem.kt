/*
 * Holds one activity entry as an immutable value: identifiers, timestamps and amounts kept as
 * strings, plus operation type and status, each paired with a translation tag, and optional
 * payment-method and peer details that may be null.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.schema.OperationsStatus
import app.schema.OperationsType
import java.util.Date

/**
 * As a data class, its equals, hashCode and copy use every constructor field, including both Date
 * values; amounts are strings, so any arithmetic must parse them first.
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
    val operationType: OperationsType,
    val operationTypeTranslationTag: String,
    val status: OperationsStatus,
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
    val paymentType: String?
)
