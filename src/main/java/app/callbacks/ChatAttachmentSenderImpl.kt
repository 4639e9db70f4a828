package app.callbacks

import app.message.handler.FileUpload
import app.operation.ChatRepository

class ChatAttachmentSenderImpl(
    private val chatRepository: ChatRepository
) : Submitter {
    /**
     * userId and counterpartyId are accepted but unused; only the file and room reach the
     * repository.
     */
    override suspend operator fun invoke(
        userId: String,
        file: FileUpload,
        counterpartyId: String,
        roomId: String
    ) = chatRepository.submitAttachment(file, roomId)
}
