package app.mapper3

import app.activity.ActivityItem
import app.domain.enums.PaymentMethodType
import app.graphql.adapter.ActivityItem as AdapterActivityItem
import app.graphql.operations.GetActivityItemsQuery
import app.logging4.LogDispatcher
import app.mapper2.mapOrderStatus
import app.mapper2.mapTransactionType
import app.pagination.CursorBasedPage
import app.pagination.PaginatedItem
import app.transaction.isP2P

/**
 * Matching ignores case: "card" becomes CARD. Null gives UNKNOWN without logging, while an
 * unmatched name is logged and also gives UNKNOWN.
 */
private fun parsePaymentType(str: String?): PaymentMethodType = try {
    str?.let {
        PaymentMethodType.valueOf(
            it.uppercase()
        )
    } ?: PaymentMethodType.UNKNOWN
} catch (e: IllegalArgumentException) {
    LogDispatcher.errorMessage(
        identifier = "ActivityItemMapper.getPaymentType()",
        throwable = e
    )
    PaymentMethodType.UNKNOWN
}

/**
 * Null edges, nodes or activity items are skipped, so the page can hold fewer items than the edges
 * list. Each item is keyed by its own id for paging.
 */
fun GetActivityItemsQuery.GetActivityItems.toActivityPage(): CursorBasedPage<ActivityItem> =
    CursorBasedPage(
        startCursor = startCursor,
        endCursor = endCursor,
        items = edges.orEmpty().mapNotNull {
            it?.node?.activityItem?.toActivityItem()?.let { didItem ->
                PaginatedItem(didItem.id, didItem)
            }
        }
    )

/**
 * The currency symbols are taken from the balance fields, and the payment method types from the
 * category ids.
 */
fun AdapterActivityItem.toActivityItem() = ActivityItem(
    id = id,
    hash = hash,
    createdAt = createdAt,
    updatedAt = updatedAt,
    userId = userId,
    fundsToReceive = fundsToReceive,
    fundsToSend = fundsToSend,
    localAmount = localAmount,
    walletAmount = walletAmount,
    sourceCurrencySymbol = sourceCurrencyBalance,
    destCurrencySymbol = destCurrencyBalance,
    isMine = isMine,
    isOpen = isOpen,
    operationType = mapTransactionType(operationType),
    operationTypeTranslationTag = operationTypeTranslationTag,
    status = mapOrderStatus(status),
    statusTranslationTag = statusTranslationTag,
    paymentMethodType = paymentMethodCategoryId,
    paymentMethodCategoryTranslationTag = paymentMethodCategoryTranslationTag,
    peerPaymentMethodType = peerPaymentMethodCategoryId,
    peerPaymentMethodCategoryTranslationTag = peerPaymentMethodCategoryTranslationTag,
    peerAvatarUrl = peerAvatarUrl,
    peerEmail = peerEmail,
    peerId = peerId,
    peerName = peerName,
    peerUserName = peerUsername,
    peerVerified = peerVerified,
    sendPeerMethod = sendPeerMethod,
    logoUrl = logoUrl,
    paymentType = parsePaymentType(paymentType),
    isP2P = mapTransactionType(operationType).isP2P
)
