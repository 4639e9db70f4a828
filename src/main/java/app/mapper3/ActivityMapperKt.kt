/*
 * Maps the GraphQL activity query result into a cursor-based page of ActivityItem objects.
 * toActivityPage walks the edges and calls toActivityItem on each node, which copies the fields
 * across and converts operation type, status and payment type.
 */
package app.mapper3

import app.activity.ActivityItem
import app.domain.enums.OperationStatus
import app.graphql.adapter.ActivityItem as AdapterActivityItem
import app.graphql.operations.GetActivityItemsQuery
import app.logging4.LogDispatcher
import app.mapper2.mapOrderStatus
import app.mapper2.mapTransactionType
import app.pagination.CursorBasedPage
import app.pagination.PaginatedItem
import app.mapper2.toSimplifiedType

/**
 * Upper-cases the raw string and matches an OperationStatus constant by name, so "unknown" yields
 * UNKNOWN.
 */
private fun parsePaymentType(str: String?): OperationStatus = try {
    // A null input skips parsing and returns UNKNOWN without logging.
    str?.let {
        OperationStatus.valueOf(
            it.uppercase()
        )
    } ?: OperationStatus.UNKNOWN
} catch (e: IllegalArgumentException) {
    // An unmatched name makes valueOf throw, so the error is logged and UNKNOWN is returned
    // instead of failing the whole mapping.
    LogDispatcher.errorMessage(
        message = "ActivityItemMapper.getPaymentType()",
        throwable = e
    )
    OperationStatus.UNKNOWN
}

fun GetActivityItemsQuery.GetActivity.toActivityPage(): CursorBasedPage<ActivityItem> =
    CursorBasedPage(
        startCursor = startCursor,
        endCursor = endCursor,
        paginatedItems = edges.orEmpty().mapNotNull {
            // Null edges, nodes or fragments are dropped, so a page may hold fewer items than
            // edges, and each item is keyed by its own id.
            it?.node?.activityItem?.toActivityItem()?.let { didItem ->
                PaginatedItem(didItem.id, didItem)
            }
        }
    )

/**
 * mapTransactionType runs twice, once for operationType and again to derive
 * simplifiedOperationType.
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
    sourceCurrencyBalance = sourceCurrencyBalance,
    destCurrencyBalance = destCurrencyBalance,
    isMine = isMine,
    isOpen = isOpen,
    operationType = mapTransactionType(operationType),
    operationTypeTranslationTag = operationTypeTranslationTag,
    status = mapOrderStatus(status),
    statusTranslationTag = statusTranslationTag,
    paymentMethodCategoryId = paymentMethodCategoryId,
    paymentMethodCategoryTranslationTag = paymentMethodCategoryTranslationTag,
    peerPaymentMethodCategoryId = peerPaymentMethodCategoryId,
    peerPaymentMethodCategoryTranslationTag = peerPaymentMethodCategoryTranslationTag,
    peerAvatarUrl = peerAvatarUrl,
    peerEmail = peerEmail,
    peerId = peerId,
    peerName = peerName,
    peerUsername = peerUsername,
    peerVerified = peerVerified,
    sendPeerMethod = sendPeerMethod,
    logoUrl = logoUrl,
    paymentType = parsePaymentType(paymentType),
    simplifiedOperationType = mapTransactionType(operationType).toSimplifiedType()
)
