package app.callbacks

import app.operation.ChatRepository

class ChatMessageSenderImpl(
    private val chatRepository: ChatRepository
) : Sender {
    /**
     * Forwards straight to the chat repository; no checks happen here.
     */
    override suspend operator fun invoke(
        userId: String,
        counterpartyId: String,
        message: String
    ) = chatRepository.sendMessage(userId, counterpartyId, message)
}
