package app.chat.mapper

import app.chat.model.InboxMessage
import app.graphql.operations.ChatNotificationsQuery
import com.torrerix.android.domain.models.chat.AttachmentResponse
import com.torrerix.android.domain.models.chat.ChatNotificationResponse
import com.torrerix.android.domain.models.chat.ChatNotificationsResponse
import com.torrerix.android.domain.models.chat.MessageResponse
import com.torrerix.android.domain.models.fragments.UserResponse

/**
 * An operation's unread chat messages as one row of the notifications: who wrote the newest message, its text and
 * when; the row leads to the operation. Null when the notification holds no message.
 */
fun ChatNotificationsQuery.ChatNotification.toNotification(): InboxMessage? {
    val newest = messages?.filterNotNull()?.maxByOrNull { it.createdAt } ?: return null
    return InboxMessage(
        title = listOfNotNull(newest.user.firstName, newest.user.lastName).joinToString(" "),
        description = newest.message.orEmpty(),
        deepLinkRedirection = "/operations/$operationId",
        date = newest.createdAt,
    )
}

/** The chat notifications as the device keeps them; what the query does not read stays "not available". */
fun ChatNotificationsQuery.Data.toChatNotificationsResponse() = ChatNotificationsResponse(
    chatNotifications.orEmpty().filterNotNull().map { notification ->
        ChatNotificationResponse(
            notification.messagesCount ?: 0,
            notification.operationId,
            notification.messages.orEmpty().filterNotNull().map { message ->
                MessageResponse(
                    id = message.id,
                    userId = "NA",
                    createdAt = message.createdAt,
                    isMine = message.isMine,
                    message = message.message.orEmpty(),
                    user = UserResponse.toNotAvailable()
                        .copy(firstName = message.user.firstName.orEmpty(), lastName = message.user.lastName.orEmpty()),
                    attachment = AttachmentResponse.notAvailable(),
                    isAdmin = false,
                )
            },
        )
    }
)
