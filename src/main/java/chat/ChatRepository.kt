package chat

import kotlinx.coroutines.flow.Flow

/** [details] The user's chats (written from its implementation `chat.CommonChatRepository`). */
interface ChatRepository {
    fun fetchChats(private: Boolean): Flow<*>
}
