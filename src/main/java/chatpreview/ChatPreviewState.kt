package chatpreview

/** What the chat preview card shows: the room's last message summary. */
sealed interface ChatPreviewState {
    data class Loaded(
        val operationId: String,
        val summary: String,
        val hasUnread: Boolean,
        val isOwnOperation: Boolean,
    ) : ChatPreviewState
}
