/*
 * Adapts the chat remote data source to the chat repository. Message paging returns the source
 * flow as is, while room creation and update suspend until the first emitted result.
 */
package app.operation

import app.message.handler.FileUpload
import app.operation.datasource.ChatRemoteDataSource
import app.pagination.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class ChatRemoteAdapter(
    private val chatRemoteDataSource: ChatRemoteDataSource
) : ChatRepository {
    override fun getChatMessages(roomId: String, sinceMessageId: String?, bottomMessageId: String?): Flow<Result<Page<Message>>> {
        return chatRemoteDataSource.getChatMessages(roomId, sinceMessageId, bottomMessageId)
    }
    
    override suspend fun createChatRoom(file: FileUpload?, identificationNumber: String, participants: List<String>, message: String?): Result<ChatRoom> {
        // The data source takes the identification number last, after the message, so the
        // arguments are reordered here; only the first result is kept.
        return chatRemoteDataSource.createChatRoom(file, participants, message, identificationNumber).first()
    }

    /**
     * Waits for the first update result and returns it; a flow that finishes without emitting
     * makes first() throw.
     */
    override suspend fun updateChatRoom(chatRoomId: String, filePath: String, description: String?): Result<Any> {
        return chatRemoteDataSource.updateChatRoom(chatRoomId, filePath, description).first()
    }
}
