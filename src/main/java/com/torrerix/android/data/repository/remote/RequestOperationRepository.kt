package com.torrerix.android.data.repository.remote

import app.apollo.AuthApolloClientManager
import app.mutations.RequestOperationMutation
import com.apollographql.apollo3.api.Optional
import com.torrerix.type.OperationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy peer-to-peer request:
 * an add (BUY) or withdraw (SELL) of [amount] through the payment-method instance [paymentMethodInstancePuri], as the
 * mutation's response through the shared signed-in client. The instance travels by its puri (the mutation takes no id).
 */
class RequestOperationRepository {

    fun requestOperation(
        operationType: OperationType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        @Suppress("UNUSED_PARAMETER") paymentMethodInstanceId: String?,
        mfaCode: String?,
    ) = AuthApolloClientManager.client()
        .mutation(
            RequestOperationMutation(
                operationType = operationType,
                amount = amount,
                walletCurrencyId = walletCurrencyId,
                localCurrencyId = localCurrencyId,
                paymentMethodInstancePuri = paymentMethodInstancePuri,
                mfaCode = Optional.presentIfNotNull(mfaCode),
            )
        )
        .toFlow()
        .flowOn(Dispatchers.IO)
}
