package app.datasource

import app.message.handler.FileUpload
import app.operations.ChatMessage
import kotlinx.coroutines.flow.Flow

/**
 * An operation's chat room on the backend: its messages before or after a message, a new message, an uploaded
 * attachment's id.
 */
interface ChatRemoteDataSource {
    fun watchMessages(roomId: String, before: String? = null, after: String? = null): Flow<List<ChatMessage>>

    fun createMessage(roomId: String, content: String?, attachmentId: String?): Flow<String>

    fun uploadAttachment(file: FileUpload, tags: List<String>?, service: String, description: String?): Flow<String>
}
