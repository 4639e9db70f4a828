package app.operation.datasource

import app.domain.enums.TransactionStatus
import kotlinx.coroutines.flow.Flow

/**
 * Moves an operation to a status:
 * emits the updated operation's id, as `app.domain.repository.StatusObserver` does.
 */
interface StatusObserver {
    fun updateStatus(id: String, status: TransactionStatus): Flow<String>
}
