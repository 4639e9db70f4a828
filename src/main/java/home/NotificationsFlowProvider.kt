package home

import kotlinx.coroutines.flow.Flow

/** Whether the user has notifications to see. */
interface NotificationsFlowProvider {
    operator fun invoke(): Flow<Boolean>
}
