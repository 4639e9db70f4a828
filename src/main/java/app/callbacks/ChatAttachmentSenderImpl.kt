package app.callbacks

import app.message.handler.FileUpload
import app.datasource.ChatRemoteDataSource as ChatRepository
import kotlinx.coroutines.flow.first

class ChatAttachmentSenderImpl(
    private val chatRepository: ChatRepository
) : Submitter {
    /**
     * Only the file and room reach the repository, as a chat service upload.
     */
    override suspend fun submit(
        chatId: String,
        upload: FileUpload
    ): String? = chatRepository.uploadAttachment(upload, null, "chat", chatId).first()
}
