package datasource

import kotlinx.coroutines.flow.Flow

/** Sends a reminder about an operation: the mutation's result, or null. */
interface SendReminderDataSource {
    fun sendReminder(id: String): Flow<Boolean?>
}
