package app.callbacks

import app.flow.sample
import app.datasource.ChatRemoteDataSource as ChatRepository
import kotlinx.coroutines.flow.catch
import kotlin.time.Duration.Companion.seconds

class ChatRoomObserverImpl(
    private val chatRepository: ChatRepository
) : ChatRoomObserver {
    /**
     * Errors from the room stream are swallowed, ending the flow quietly, and the room is read
     * again every 5000 ms.
     */
    override fun observe(roomId: String, lastMessageId: String?) =
        chatRepository
            .watchMessages(roomId, before = lastMessageId)
            .catch {}
            .sample(roomTimeout.inWholeMilliseconds)

    private companion object {
        val roomTimeout = 5.seconds
    }
}
