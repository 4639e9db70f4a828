package com.torrerix.android.domain.usecases.chat

import com.torrerix.android.domain.models.chat.ChatNotificationsResponse
import inbox.InboxMessage
import kotlinx.coroutines.flow.Flow

/** The signed-in user's notifications: the unread chat notifications (one per operation) merged with the inbox. */
fun interface ObserveChatNotificationsUseCase {
    operator fun invoke(forceUpdate: Boolean): Flow<List<InboxMessage>>

    /** The notifications as kept, read again from the backend only when none are kept. */
    operator fun invoke(): Flow<List<InboxMessage>> = invoke(false)
}

/** The chat notifications as kept on the device, fetched again from the backend first when [staysInSync] (the home polls it while it shows). */
fun interface GetChatNotificationsUseCase {
    operator fun invoke(staysInSync: Boolean): Flow<ChatNotificationsResponse>

    /** The kept chat notifications, fetched from the backend only when none are kept. */
    operator fun invoke(): Flow<ChatNotificationsResponse> = invoke(false)
}
