/*
 * Merges chat notifications, mapped to inbox messages, with inbox updates from the Leanplum
 * repository into one list sorted newest first. combine waits until both flows have emitted once,
 * then re-emits on each change from either, so the sorted list is rebuilt every time.
 */
package com.torrerix.android.domain.usecases.chat

import com.torrerix.android.domain.repository.leanplum.LeanplumInboxRepository
import inbox.InboxMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.chat2.ChatNotificationMapper

class ObserveChatNotificationsUseCaseImpl(
    private val getChatNotificationsUseCase: GetChatNotificationsUseCase,
    private val inboxRepository: LeanplumInboxRepository
) : ObserveChatNotificationsUseCase {
    override fun invoke(forceUpdate: Boolean): Flow<List<InboxMessage>> {
        val notifications =
            getChatNotificationsUseCase(forceUpdate).map { notifications ->
                notifications.chatNotifications.map {
                    ChatNotificationMapper.toNotification(it)
                }
            }
        // Chat items come before inbox items in the merged list. The sort is stable, so items with
        // equal dates keep that order.
        return combine(
            notifications,
            inboxRepository.getInboxNotificationUpdates()
        ) { chatNotifications, inboxNotifications ->
            chatNotifications + inboxNotifications
        }.map {
            // Newest first
            it.sortedWith { o1, o2 ->
                compareValues(o2.date, o1.date)
            }
        }
    }
}
