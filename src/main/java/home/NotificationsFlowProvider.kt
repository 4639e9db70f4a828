package home

import kotlinx.coroutines.flow.Flow

/** [details] Whether the user has notifications to see (written from its implementation `ChatNotificationsFlowProvider`). */
interface NotificationsFlowProvider {
    operator fun invoke(): Flow<Boolean>
}
