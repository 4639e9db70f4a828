/*
 * Serves chat notifications from a remote source and from a local store.
 * getChatNotificationUpdates drops error replies, sorts notifications newest first and passes them
 * through sample on the IO dispatcher. getChatNotificationsFromServer instead throws on errors. A
 * server reply reaches the local store only when a caller hands it to
 * updateLocalChatNotifications.
 */
package com.torrerix.android.domain.repository.chat

import app.chat.mapper.toChatNotificationsResponse
import app.chat.mapper.toNotification
import app.chat.model.InboxMessage
import app.error.HandledException
import app.error.mapping.errorsToInfo
import app.flow.sample
import com.torrerix.android.domain.models.chat.ChatNotificationsResponse
import datasource.ChatNotificationLocalDataSource
import data.remote.ChatNotificationRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ChatNotificationsRepositoryImpl(
    private val dataSource: ChatNotificationRemoteDataSource,
    private val chatNotificationLocalDataSource: ChatNotificationLocalDataSource
) : ChatNotificationsRepository {

    companion object {
        /**
         * This is the interval value handed to sample in getChatNotificationUpdates.
         */
        private const val NOTIFICATION_POLL_INTERVAL = 10000L
    }

    /**
     * Error replies are filtered out here instead of failing the flow, so they produce no emission
     * and no exception.
     */
    override fun getChatNotificationUpdates(): Flow<List<InboxMessage>> {
        return dataSource.getChatNotifications()
            .filter { response -> !response.hasErrors() }
            .map { response ->
                response.data?.chatNotifications?.mapNotNull {
                    // Null entries are skipped. A reply without data or without a list maps to
                    // null and is then removed by filterNotNull.
                    it?.toNotification()
                }?.sortedWith(NotificationDateComparator())
            }
            .filterNotNull()
            .sample(NOTIFICATION_POLL_INTERVAL)
            .flowOn(Dispatchers.IO)
    }

    override fun getChatNotificationsFromLocal(): Flow<ChatNotificationsResponse?> {
        // Emits the stored list (null while none) and again after each save.
        return chatNotificationLocalDataSource.getChatNotifications()
    }

    /**
     * Errors become a HandledException and null data becomes a RuntimeException. Either one ends
     * the flow for its collector.
     */
    override fun getChatNotificationsFromServer(): Flow<ChatNotificationsResponse> {
        return dataSource.getChatNotifications().map {
            if (it.hasErrors())
                throw HandledException(it.errors.errorsToInfo())
            else
                it.data?.toChatNotificationsResponse()
                    ?: throw RuntimeException("Could not get chat notifications from Server.")
        }
    }

    /**
     * Accepts null, matching the nullable value the local flow emits.
     */
    override suspend fun updateLocalChatNotifications(response: ChatNotificationsResponse?) {
        chatNotificationLocalDataSource.saveChatNotifications(response)
    }
}

// newest first
internal class NotificationDateComparator : Comparator<InboxMessage> {
    override fun compare(a: InboxMessage, b: InboxMessage): Int {
        // The arguments are swapped to reverse the order. For example, with dates 5 and 9,
        // compare(5, 9) becomes compareValues(9, 5), which is positive, so 9 sorts before 5.
        return compareValues(b.date, a.date)
    }
}
