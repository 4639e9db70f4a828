package app.operation

import kotlinx.coroutines.flow.Flow

/**
 * Sends a reminder about an operation. Written from its implementation (`SendReminderAdapter`) and its
 * caller (`app.callbacks.SendReminderUseCaseImpl`).
 */
interface SendReminderRepository {
    fun sendReminder(id: String): Flow<Result<Unit>>
}
