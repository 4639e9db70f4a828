/*
 * Pairs one message type with the display messages grouped under it.
 */
package app.chat3

data class GroupedChatMessages(
    val type: ChatMessageType,
    val chatMessages: List<DisplayChatMessage>
)
