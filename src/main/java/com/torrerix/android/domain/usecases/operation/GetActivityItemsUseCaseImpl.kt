/*
 * Builds the activity list as one flow by combining in-progress items (page size 15) with closed
 * items (page size 5), in-progress first. When the caller asks for it, each item's unreadCount is
 * replaced with the messagesCount of the chat notification whose operationId equals the item's id.
 * The resulting flow passes through handleJwtErrors.
 */
package com.torrerix.android.domain.usecases.operation

import app.activity.ActivityItem
import com.torrerix.android.domain.repository.operations.ClosedActivitiesRepository
import com.torrerix.android.domain.repository.operations.InProgressActivitiesRepository
import com.torrerix.android.domain.usecases.chat.GetChatNotificationsUseCase
import com.torrerix.android.utils.handleJwtErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetActivityItemsUseCaseImpl(
    private val inProgressOperationsRepository: InProgressActivitiesRepository,
    private val closedOperationsRepository: ClosedActivitiesRepository,
    private val getChatNotificationsUseCase: GetChatNotificationsUseCase
) : GetActivityItemsUseCase {

    override fun invoke(showChatNotificationCount: Boolean): Flow<List<ActivityItem>> {
        // combine emits nothing until both repository flows have emitted once, then re-emits the
        // concatenation whenever either changes.
        val activities = combine(
            inProgressOperationsRepository.getInProgressActivityItems(IN_PROGRESS_PAGE_SIZE),
            closedOperationsRepository.getClosedActivityItems(CLOSED_PAGE_SIZE)
        ) { inProgress, closed -> inProgress + closed }

        return activities.let { activitiesFlow ->
            if (showChatNotificationCount) {
                combine(activitiesFlow, getChatNotificationsUseCase()) { activityItems, chatNotifications ->
                    activityItems.map { activityItem ->
                        val notification = chatNotifications.chatNotifications.find {
                            it.operationId == activityItem.id
                        }
                        // An item with no matching notification gets 0, overwriting any count it
                        // already had; if several notifications match, find takes the first.
                        activityItem.copy(unreadCount = notification?.messagesCount ?: 0)
                    }
                }
            } else {
                activitiesFlow
            }
        }.handleJwtErrors()
    }

    companion object {
        private const val IN_PROGRESS_PAGE_SIZE = 15
        private const val CLOSED_PAGE_SIZE = 5
    }
}
