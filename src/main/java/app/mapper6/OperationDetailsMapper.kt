/*
 * Maps a GraphQL payment-details operation into PaymentOperationDetails, choosing one of two
 * payment sources by operation type. toOperationDetails takes the common transaction from
 * TransactionMapper. It sends PAYMENT operations to paymentDetails, which reads the Purchase
 * variant, and every other type to bridgePayinDetails, which reads the BridgePayin payin. Each
 * builder fetches its partner through a helper that walks the same variant path. Any missing link
 * in these chains throws NullPointerException instead of producing partial details.
 */
package app.mapper6

import app.graphql.operations.GetPaymentOperationDetailsQuery.Item
import app.graphql.operations.GetPaymentOperationDetailsQuery.Operation
import app.graphql.operations.GetPaymentOperationDetailsQuery.PurchaseItem
import app.operation.details.PaymentOperationDetails
import app.operations.EnterpriseInfo
import app.operations.Payment
import app.payin.PayinItem
import app.schema.OperationsType

fun toOperationDetails(operation: Operation): PaymentOperationDetails {
    return PaymentOperationDetails(
        operation = TransactionMapper.mapTransaction(operation.operationDetails),
        id = operation.operationDetails.id,
        payment = if (operation.operationDetails.operationType == OperationsType.PAYMENT) {
            paymentDetails(operation)
        } else {
            bridgePayinDetails(operation)
        }
    )
}

fun bridgePayinDetails(operation: Operation): Payment {
    // A null item list becomes empty and null entries are dropped. The partner lookup runs while
    // the Payment is being built, so a payin without an enterprise user still throws. Missing URIs
    // and description become empty strings.
    operation.onOperations__BridgePayin
        ?.onOperations__BridgePayin
        ?.payin
        ?.let { payin ->
            return Payment(
                id = payin.id,
                items = payin.items?.mapNotNull { it?.toPayinItem() } ?: emptyList(),
                partner = operationEnterpriseInfo(operation),
                amount = payin.amount?.amount.toString(),
                cancelUri = payin.cancelUri ?: "",
                confirmationUri = payin.confirmationUri ?: "",
                description = payin.description ?: ""
            )
        } ?: throw NullPointerException("Payment in operation details is null")
}

/**
 * The name is the first and last name joined by a single space, so "A" and "B" give "A B". A
 * missing avatar becomes an empty string.
 */
fun operationEnterpriseInfo(operation: Operation): EnterpriseInfo {
    operation.onOperations__BridgePayin
        ?.onOperations__BridgePayin
        ?.payin
        ?.enterpriseUser
        ?.onAuth__OperationUser
        ?.let { enterpriseUser ->
            EnterpriseInfo(
                name = "${enterpriseUser.firstName} ${enterpriseUser.lastName}",
                avatar = enterpriseUser.preferences?.profile?.avatar ?: ""
            ).let { return it }
        } ?: throw NullPointerException("Enterprise in operation details is null")
}

/**
 * Unlike the bridge path, the URIs and description are passed through as given, with no
 * empty-string defaults. Null purchase items become an empty list.
 */
fun paymentDetails(operation: Operation): Payment {
    operation.onOperations__Payment
        ?.payment
        ?.onPayments__Purchase
        ?.let { purchase ->
            return Payment(
                id = purchase.id,
                amount = purchase.amount.toString(),
                cancelUri = purchase.cancelUri,
                confirmationUri = purchase.confirmationUri,
                description = purchase.description,
                partner = purchasePartnerInfo(operation),
                items = purchase.purchaseItems?.mapNotNull { (it?.toPurchasePayinItem()) } ?: emptyList()
            )
        } ?: throw NullPointerException("Payment in operation details is null")
}

/**
 * The partner's name is used as is. The avatar comes from the partner's user preferences and is
 * empty when absent.
 */
fun purchasePartnerInfo(operation: Operation): EnterpriseInfo {
    operation.onOperations__Payment
        ?.payment?.onPayments__Purchase
        ?.partner?.let { partner ->
            return EnterpriseInfo(
                name = partner.name,
                avatar = partner.user.preferences?.profile?.avatar ?: ""
            )
        } ?: throw NullPointerException("Enterprise in operation details is null")
}

/**
 * PurchaseItem and Item are distinct types, so each needs its own mapper. Both keep quantity and
 * amount as text.
 */
fun PurchaseItem.toPurchasePayinItem() = PayinItem(
    id = id,
    description = description,
    quantity = quantity.toString(),
    amount = amount.toString()
)

fun Item.toPayinItem() = PayinItem(
    id = id,
    description = description,
    quantity = quantity.toString(),
    amount = amount.toString()
)
