/*
 * Maps a created send request's id and hash into an OperationCreated tagged SEND_REQUEST.
 */
package app.mapper4

import app.domain.enums.TransactionType
import app.mutations.RequestMutation
import app.send.model.OperationCreated

fun RequestMutation.RequestSend.toSendRequestAction(): OperationCreated {
    return OperationCreated(
        type = TransactionType.SEND_REQUEST,
        id = this.id,
        hash = this.hash
    )
}
