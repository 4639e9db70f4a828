package app.domain.repository

import app.domain.enums.TransactionStatus
import kotlinx.coroutines.flow.Flow

/**
 * Moves an operation to a status:
 * emits the updated operation's id.
 */
interface StatusObserver {
    fun observeStatus(id: String, status: TransactionStatus): Flow<String>
}
