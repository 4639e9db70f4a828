/*
 * Holds an unread message count, zero by default, and an optional last message.
 */
package app.chat4

data class UnreadChatMessagesState(
    val unreadMessages: Int = 0,
    val lastMessage: String? = null,
)
