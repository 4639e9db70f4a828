package app.callbacks

import app.flow.sample
import app.operation.ChatRepository
import kotlinx.coroutines.flow.catch
import kotlin.time.Duration.Companion.seconds

class ChatRoomObserverImpl(
    private val chatRepository: ChatRepository
) : ChatRoomObserver {
    /**
     * Errors from the room stream are swallowed, ending the flow quietly, and updates are sampled
     * at most once every 5000 ms.
     */
    override operator fun invoke(roomId: String, counterpartyId: String?) =
        chatRepository
            .observeRoom(roomId, counterpartyId = counterpartyId)
            .catch {}
            .sample(roomTimeout.inWholeMilliseconds)

    private companion object {
        val roomTimeout = 5.seconds
    }
}
