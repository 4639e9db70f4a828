/*
 * Groups one operation's unread chat items with their count.
 */
package app.chat.model

data class UnreadChatMessagesNotifications(
    val operationId: String,
    val unreadMessagesCount: Int,
    val unreadMessagesList: List<ChatItem>
)
