package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.mutations.ConfirmOperationMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy confirm: the operation confirmed with a
 * message, as the mutation's response through the shared signed-in client.
 */
class ConfirmOperationRepository {

    fun confirmOperation(id: String, confirmationMessage: String) = AuthApolloClientManager
        .client()
        .mutation(ConfirmOperationMutation(id, confirmationMessage))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
