package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.mutations.CancelOperationMutation
import app.mutations.ConfirmOperationMfaCodeMutation
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy pending request's actions as its payer takes them (`RequestPendingOperationsViewModel`), through the
 * shared signed-in client: decline the request (the cancel with the OTHER reason, as the other declines send it), or
 * pay it (the confirm, with the two-factor code once the server asks for one).
 */
class RequestPendingOperationsRepository {

    fun cancelAsTaker(id: String) = AuthApolloClientManager
        .client()
        .mutation(CancelOperationMutation(id, "CANCELLATION_REASONS:OTHER", ""))
        .toFlow()
        .flowOn(Dispatchers.IO)

    fun confirmOperation(id: String, mfaCode: String?) = AuthApolloClientManager
        .client()
        .mutation(ConfirmOperationMfaCodeMutation(id, Optional.presentIfNotNull(mfaCode)))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
