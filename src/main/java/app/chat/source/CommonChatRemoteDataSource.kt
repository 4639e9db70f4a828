package app.chat.source

import app.chat.model.UnreadChatMessagesNotifications
import kotlinx.coroutines.flow.Flow

/** The chat notifications on the backend. */
interface CommonChatRemoteDataSource {
    fun observeChatNotifications(includeMessages: Boolean): Flow<List<UnreadChatMessagesNotifications>?>
}
