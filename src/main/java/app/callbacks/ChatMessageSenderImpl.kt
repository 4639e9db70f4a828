/*
 * Sends a chat message with optional text and attachment id, returning the first value emitted by
 * the repository's flow.
 */
package app.callbacks

import app.datasource.ChatRemoteDataSource as ChatRepository
import kotlinx.coroutines.flow.first

class ChatMessageSenderImpl(
    private val chatRepository: ChatRepository
) : Sender {
    override suspend fun send(
        chatId: String,
        message: String?,
        attachmentId: String?
    ) = chatRepository.createMessage(chatId, message, attachmentId).first()
}
