package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.mutations.CancelOperationMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * [home] The legacy operations' repository as `CancelOperationViewModel` calls it: cancelling an operation with the
 * reason's code and the user's comment, through the shared signed-in client (`SendPendingOperationsRepository`
 * cancels the same way).
 */
class OperationRepository {

    fun cancelOperation(id: String, cancelationCode: String, cancelationMessage: String) = AuthApolloClientManager
        .client()
        .mutation(CancelOperationMutation(id, cancelationCode, cancelationMessage))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
