/*
 * Exposes pending payouts by forwarding to the injected TransactionSource.
 */
package cyrotia

import datasource.TransactionSource
import kotlinx.coroutines.flow.Flow

/**
 * Repository exposing pending Bridge payouts.
 */
class CyroTiaRepository(
    private val pendingCyroTiaDataSource: TransactionSource,
) : PayoutRepository {
    /**
     * Returns the source's Flow as is.
     */
    override fun getPendingPayouts(): Flow<app.home2.PendingCyroTiaReason?> = pendingCyroTiaDataSource.getPendingPayouts()
}
