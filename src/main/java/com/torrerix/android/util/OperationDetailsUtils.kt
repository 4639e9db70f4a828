package com.torrerix.android.util

import app.graphql.adapter.UserData
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.schema.OperationsType

/** [details] Readings of an operation's details for the legacy screens (written from their calls). */
object OperationDetailsUtils {
    /** The party of the operation who is the signed-in user: its maker when the operation is the user's own. */
    fun getAuthUser(operationDetails: GetAnyOperationDetailsQuery.Data?): UserData.OnAuth__OperationUser? =
        operationDetails?.operation?.operationDetails
            ?.let { if (it.isMine == true) it.user?.userData else it.secondParty?.userData }
            ?.onAuth__OperationUser

    /** The other party of the operation. */
    fun getOtherUser(operationDetails: GetAnyOperationDetailsQuery.Data?): UserData.OnAuth__OperationUser? =
        operationDetails?.operation?.operationDetails
            ?.let { if (it.isMine == true) it.secondParty?.userData else it.user?.userData }
            ?.onAuth__OperationUser

    /** The kinds that move a crypto currency (whose avatar the legacy home lists show). */
    fun getOperationTypes(): List<String> = listOf(
        OperationsType.CRYPTO_BUY, OperationsType.CRYPTO_SELL, OperationsType.CRYPTO_DIRECT_BUY, OperationsType.CRYPTO_DIRECT_SELL,
    ).map { it.rawValue }

    /** The note of the operation's payment method (its kind, e.g. `torrerix:e-transfer:paypal`), from its buy or sell form. */
    fun getOperationNote(operation: api.graphql.dto.OperationDto.OperationDetails?): String? =
        operation?.operation?.let { it.asOperations__Buy?.note ?: it.asOperations__Sell?.note }

    /** The name of the operation's payment method, from its buy or sell form ("" when it has none). */
    fun getPaymentMethodName(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): String =
        operationDetails?.operation?.let { it.asOperations__Buy?.paymentMethod ?: it.asOperations__Sell?.paymentMethod }?.name.orEmpty()
}
