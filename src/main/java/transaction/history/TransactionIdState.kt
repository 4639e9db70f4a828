/*
 * Models the transaction screen state: either details, with an empty title and history by default,
 * or an error carrying a MessageHandler.
 */
package transaction.history

import app.message.handler.MessageHandler

internal sealed interface TransactionIdState {

    data class TransactionIdDetailsState(
        val title: String = "",
        val history: List<OperationHistoryDetail> = emptyList()
    ) : TransactionIdState


    data class TransactionIdErrorState(
        val messageHandler: MessageHandler
    ) : TransactionIdState
}
