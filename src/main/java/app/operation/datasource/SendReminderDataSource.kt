package app.operation.datasource

import kotlinx.coroutines.flow.Flow

/** Sends a reminder about an operation. */
interface SendReminderDataSource {
    fun sendReminder(id: String): Flow<Result<Unit>>
}
