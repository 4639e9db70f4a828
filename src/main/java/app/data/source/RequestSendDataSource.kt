package app.data.source

import app.send.model.OperationCreated
import kotlinx.coroutines.flow.Flow

/** Asks a peer for money on the server; [tag] travels as the mutation's identification method. */
interface RequestSendDataSource {
    fun requestSend(email: String, amount: String, currency: String, concept: String, tag: String?): Flow<OperationCreated>
}
