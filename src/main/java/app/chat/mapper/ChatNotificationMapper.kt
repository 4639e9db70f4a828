package app.chat.mapper

import app.chat.model.ChatItem
import app.chat.model.UnreadChatMessagesNotifications
import app.graphql.operations.IncludeMessagesInput
import app.common.JsonUtils

/**
 * An operation's unread chat messages as the app keeps them:
 * the count, and each message as text or attachment, an admin's when its meta says so (as `app.mapper6.ChatMapper` reads it).
 */
object ChatNotificationMapper {
    fun toModel(notification: IncludeMessagesInput.Messages) = UnreadChatMessagesNotifications(
        operationId = notification.operationId,
        unreadMessagesCount = notification.messagesCount ?: 0,
        unreadMessagesList = notification.messages.orEmpty().filterNotNull().map { message ->
            val isAdmin = message.meta?.let { JsonUtils.getBooleanOrNull(it, "admin") } == true
            if (message.attachment != null) {
                ChatItem.Attachment(message.isMine, isAdmin, message.createdAt)
            } else {
                ChatItem.Message(message.message.orEmpty(), message.isMine, isAdmin, message.createdAt)
            }
        },
    )
}
