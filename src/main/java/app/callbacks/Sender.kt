package app.callbacks

/** Sends a chat message (text and/or an uploaded attachment's id) to an operation's room; returns the message's id. */
interface Sender {
    suspend fun send(chatId: String, message: String?, attachmentId: String?): String
}
