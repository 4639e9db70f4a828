package app.mapper4

import app.domain.enums.TransactionType
import app.mutations.MakeSend
import app.send.model.OperationCreated

// --- Mappers de MakeSendResult a OperationCreated ---
fun MakeSend.MakeSendResult.toSendAction(): OperationCreated {
    // The type is always SEND; id and hash pass through unchanged.
    return  OperationCreated(
        type = TransactionType.SEND,
        id = this.id,
        hash = this.hash,
    )
}

/** The send mapper in the object form the send repository calls. */
object SendActionMapper {
    fun toSendAction(makeSend: MakeSend.MakeSendResult) = makeSend.toSendAction()
}
