/*
 * Merges CleverTap inbox messages and chat notifications into one list, with the newest first.
 * Whenever either source emits, combine pairs its value with the other's latest list, so nothing
 * is emitted until both have emitted at least once.
 */
package com.torrerix.android.domain.usecases.leanplum

import com.torrerix.android.services.push.ClevertapNotification
import com.torrerix.android.domain.repository.chat.ChatNotificationsRepository
import com.torrerix.android.domain.repository.clevertap.CleverTapRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveInboxUpdatesUseCase(
    private val clevertapInboxRepository: CleverTapRepository,
    private val chatRepository: ChatNotificationsRepository
) : LeanplumStartUseCase {

    override operator fun invoke(): Flow<List<ClevertapNotification>> {
        // Undated entries are dropped, and the comparator's swapped arguments put the latest date
        // first.
        return combine(
            clevertapInboxRepository.inbox,
            chatRepository.getChatNotificationUpdates()
        ) { inboxMessages, chatNotifications ->
            (inboxMessages + chatNotifications)
                .filter { it.date != null }
                .sortedWith(Comparator { o1, o2 -> compareValues(o2.date, o1.date) })
        }
    }
}
