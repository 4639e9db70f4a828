package app.callbacks

import app.message.handler.FileUpload

/** Uploads a chat attachment for an operation's room; returns the attachment's id. */
interface Submitter {
    suspend fun submit(chatId: String, upload: FileUpload): String?
}
