/*
 * Returns the data source's reminder flow for an operation id unchanged, so a failure reaches the
 * caller inside Result.
 */
package app.operation

import app.operation.datasource.SendReminderDataSource
import kotlinx.coroutines.flow.Flow

internal class SendReminderAdapter(
    private val sendReminderDataSource: SendReminderDataSource
) : SendReminderRepository {

    override fun sendReminder(id: String): Flow<Result<Unit>> {
        return sendReminderDataSource.sendReminder(id)
    }
}
