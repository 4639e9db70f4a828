package remote

import kotlinx.coroutines.flow.Flow

/** [details] The user's chats on the backend, private or not (written from its caller `chat.CommonChatRepository`). */
interface CommonChatRemoteDataSource {
    fun fetchChats(private: Boolean): Flow<*>
}
