package app.operation.datasource

import kotlinx.coroutines.flow.Flow

/** [details] Sends a reminder about an operation. */
interface SendReminderDataSource {
    fun sendReminder(id: String): Flow<Result<Unit>>
}
