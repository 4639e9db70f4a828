/*
 * Builds the domain Purchase, with its Enterprise and PayinItem parts, from the enterprise payin
 * query and the purchase query. The payin path treats the partner and both URIs as required and
 * throws HandledException when they are missing, while the purchase path copies its fields
 * directly. Item amounts in both go through the default currency formatter.
 */
package app.mapping6

import app.common.formatDate
import app.currency2.Currency
import app.domain.enums.PurchaseStatus as OperationStatus
import app.error.HandledException
import app.graphql.operations.GetEnterprisePayinQuery
import app.graphql.operations.GetPurchaseQuery
import app.mapper2.fromBridgeStatus
import app.mapper2.fromSyncStatus
import app.message.handler.MessageHandler
import app.payin.PayinItem
import app.payment3.Enterprise
import java.math.BigDecimal

/**
 * Only the operation-user form of the partner is accepted, and any other form throws; the name is
 * the first name, one space, then the last name.
 */
fun GetEnterprisePayinQuery.Partner.toAuthUser(): Enterprise = when {
    onAuth__OperationUser != null -> {
        val auth = onAuth__OperationUser
        Enterprise(
            id = auth.id,
            name = auth.firstName + " " + auth.lastName,
            avatar = auth.preferences?.profile?.avatar ?: ""
        )
    }
    else -> throw HandledException(MessageHandler(message = "Enterprise is null"))
}

fun GetPurchaseQuery.Partner.toUserProfile(): Enterprise {
    return Enterprise(
        id = id,
        name = name,
        avatar = user.preferences?.profile?.avatar ?: "",
    )
}

/**
 * An amount whose text isn't a valid BigDecimal is formatted as zero rather than failing.
 */
fun GetEnterprisePayinQuery.PurchaseItem.toPurchaseItem(): PayinItem {
    return PayinItem(
        id = id,
        amount = Currency.default().format(amount.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO),
        quantity = quantity.toString(),
        description = description
    )
}

fun GetPurchaseQuery.PurchaseItem.toPurchaseItemDto(): PayinItem {
    return PayinItem(
        id = id,
        amount = Currency.default().format(amount.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO),
        quantity = quantity.toString(),
        description = description
    )
}

/**
 * A missing createdAt or updatedAt becomes the text "null", because toString runs on the null
 * result; null items are dropped, and a null item list gives an empty one.
 */
fun GetEnterprisePayinQuery.EnterprisePayin.toPayment(): app.payment3.Purchase {
    return app.payment3.Purchase(
        id = id,
        createdAt = createdAt?.formatDate().toString(),
        updatedAt = updatedAt?.formatDate().toString(),
        enterprise = partner?.toAuthUser() ?: throw HandledException(MessageHandler(message = "Enterprise is null")),
        status = status?.fromBridgeStatus() ?: OperationStatus.UNKNOWN,
        code = code ?: "",
        amount = amount?.amount.toString(),
        description = description ?: "",
        confirmationUri = confirmationUri ?: throw HandledException(MessageHandler(message = "Confirmation Uri is null")),
        cancelUri = cancelUri ?: throw HandledException(MessageHandler(message = "Cancel Uri is null")),
        payinItems = purchaseItems?.mapNotNull { it?.toPurchaseItem() } ?: emptyList<PayinItem>()
    )
}

/**
 * Status goes through fromSyncStatus here, not fromBridgeStatus as in the payin path, and has no
 * UNKNOWN fallback.
 */
fun GetPurchaseQuery.Purchase.toPaymentDto(): app.payment3.Purchase {
    return app.payment3.Purchase(
        id = id,
        createdAt = createdAt?.formatDate().toString(),
        updatedAt = updatedAt?.formatDate().toString(),
        enterprise = partner.toUserProfile(),
        status = status.fromSyncStatus(),
        code = code,
        amount = amount.toString(),
        description = description,
        confirmationUri = confirmationUri,
        cancelUri = cancelUri,
        payinItems = purchaseItems?.mapNotNull { it?.toPurchaseItemDto() } ?: emptyList<PayinItem>()
    )
}
