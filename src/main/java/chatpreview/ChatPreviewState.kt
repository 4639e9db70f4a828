package chatpreview

/** [details] What the chat preview card shows (written from the mediation screen's call): the room's last message summary. */
sealed interface ChatPreviewState {
    data class Loaded(
        val operationId: String,
        val summary: String,
        val hasUnread: Boolean,
        val isOwnOperation: Boolean,
    ) : ChatPreviewState
}
