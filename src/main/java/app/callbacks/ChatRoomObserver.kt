package app.callbacks

import app.operations.ChatMessage
import kotlinx.coroutines.flow.Flow

/**
 * An operation's chat messages as the room changes: the newest
 * page, or the page before [lastMessageId] when paging back.
 */
interface ChatRoomObserver {
    fun observe(roomId: String, lastMessageId: String? = null): Flow<List<ChatMessage>>
}
