package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.mutations.CancelOperationMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy cancel: the operation cancelled with a
 * reason code and a message, as the mutation's response through the shared signed-in client.
 */
class OperationRepository {

    fun cancelOperation(id: String, cancelationCode: String, cancelationMessage: String) = AuthApolloClientManager
        .client()
        .mutation(CancelOperationMutation(id, cancelationCode, cancelationMessage))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
