/*
 * Implements ChatRepository by passing each fetchChats call, with its private flag, straight to
 * the remote data source.
 */
package chat

import kotlinx.coroutines.flow.Flow
import remote.CommonChatRemoteDataSource

internal class CommonChatRepository(
    private val commonChatRemoteDataSource: CommonChatRemoteDataSource
) : ChatRepository {

    override fun fetchChats(private: Boolean): Flow<*> {
        return commonChatRemoteDataSource.fetchChats(private = private)
    }
}
