/*
 * Builds PayoutOperationDetails from a GraphQL payout operation. Most payout-specific fields are
 * read only from the CyroTia variant, while the concept and the peer can also come from the
 * EnterprisePayout variant. payoutDetails takes the shared transaction fields from
 * TransactionMapper and gets the peer from payoutPeerInfo. That helper throws when neither variant
 * carries a user, so the whole mapping fails rather than returning details without a peer.
 */
package app.mapper6

import app.currency.convert.toCurrency
import app.graphql.operations.GetPayoutOperationDetailsQuery.Operation
import app.operation.details.PayoutOperationDetails
import app.operations.EnterpriseInfo
import com.torrerix.android.features.operationdetails.data.mapper.toPaymentMethod

fun payoutDetails(operation: Operation): PayoutOperationDetails {
    // The concept tries CyroTia first, then EnterprisePayout, then falls back to an empty string.
    // The transaction hash, payment method, currency and recipient fields come only from CyroTia,
    // so they are null for an EnterprisePayout operation.
    return PayoutOperationDetails(
        id = operation.operationDetails.id,
        operation = TransactionMapper.mapTransaction(operation.operationDetails),
        concept = operation.onOperations__CyroTia?.concept
            ?: operation.onOperations__EnterprisePayout?.concept ?: "",
        enterpriseInfo = payoutPeerInfo(operation),
        blockchainTxId = operation.onOperations__CyroTia
            ?.blockchainTransactionHash,
        paymentMethodInstance = operation.onOperations__CyroTia
            ?.paymentMethodInstance
            ?.operationPaymentMethodInstance
            ?.toPaymentMethod(),
        currency = operation.onOperations__CyroTia?.paymentMethodCategory
            ?.currency?.currencyData?.toCurrency(),
        recipientEmail = operation.onOperations__CyroTia
            ?.recipient?.email,
        recipientAvatar = operation.onOperations__CyroTia
            ?.recipient?.avatar
    )
}

fun payoutPeerInfo(
    operation: Operation
): EnterpriseInfo {
    // The return inside let leaves payoutPeerInfo at once. If both variants have a user, the
    // CyroTia one wins. A missing first name or avatar becomes an empty string.
    operation
        .onOperations__CyroTia
        ?.peer?.onAuth__OperationUser
        ?.let { user ->
            return EnterpriseInfo(
                name = user.firstName ?: "",
                avatar = user.preferences?.profile?.avatar ?: ""
            )
        }
    operation
        .onOperations__EnterprisePayout
        ?.peer?.onAuth__OperationUser
        ?.let { user ->
            return EnterpriseInfo(
                name = user.firstName ?: "",
                avatar = user.preferences?.profile?.avatar ?: ""
            )
        }
    // Reached only when neither variant has an OperationUser peer.
    throw NullPointerException("Enterprise Information is null")
}
