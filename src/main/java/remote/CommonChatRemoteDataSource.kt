package remote

import kotlinx.coroutines.flow.Flow

/** The user's chats on the backend, private or not. */
interface CommonChatRemoteDataSource {
    fun fetchChats(private: Boolean): Flow<*>
}
