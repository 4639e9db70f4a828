package home

import kotlinx.coroutines.flow.Flow

/** [details] Whether the user has notifications to see. */
interface NotificationsFlowProvider {
    operator fun invoke(): Flow<Boolean>
}
