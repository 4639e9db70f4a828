package app.operation

import kotlinx.coroutines.flow.Flow

/**
 * Sends a reminder about an operation.
 */
interface SendReminderRepository {
    fun sendReminder(id: String): Flow<Result<Unit>>
}
