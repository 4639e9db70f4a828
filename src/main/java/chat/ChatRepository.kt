package chat

import kotlinx.coroutines.flow.Flow

/** The user's chats. */
interface ChatRepository {
    fun fetchChats(private: Boolean): Flow<*>
}
