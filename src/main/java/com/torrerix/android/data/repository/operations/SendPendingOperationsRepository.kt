package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.mutations.CancelOperationMutation
import app.mutations.SendReminderMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy pending send's actions (`SendPendingOperationsViewModel`), through the shared signed-in client: the maker
 * cancels the send (with the OTHER reason, as the send-request decline cancels) or reminds the recipient.
 */
class SendPendingOperationsRepository {

    fun cancelSend(id: String) = AuthApolloClientManager
        .client()
        .mutation(CancelOperationMutation(id, "CANCELLATION_REASONS:OTHER", ""))
        .toFlow()
        .flowOn(Dispatchers.IO)

    fun sendReminder(id: String) = AuthApolloClientManager
        .client()
        .mutation(SendReminderMutation(id))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
