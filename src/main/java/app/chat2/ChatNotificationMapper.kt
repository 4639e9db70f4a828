package app.chat2

import com.torrerix.android.domain.models.chat.ChatNotificationResponse
import inbox.InboxMessage

/** An operation's chat notification (as the device keeps it) as a row of the home's notifications. */
object ChatNotificationMapper {
    /** Who wrote the newest message, its text and when; the row leads to the operation. */
    fun toNotification(notification: ChatNotificationResponse): InboxMessage {
        val newest = notification.messages.maxByOrNull { it.createdAt }
        return InboxMessage(
            title = newest?.let { listOf(it.user.firstName, it.user.lastName).filter(String::isNotBlank).joinToString(" ") },
            body = newest?.message,
            delivery = newest?.createdAt,
            data = "/operations/${notification.operationId}",
        )
    }
}
