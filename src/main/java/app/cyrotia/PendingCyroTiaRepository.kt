package app.cyrotia

import app.home2.PendingCyroTiaReason
import app.transactions.domain.TransactionSource
import kotlinx.coroutines.flow.Flow

/** The user's pending Bridge payout (null when none waits), as the payout banner reads it, from its source. */
class PendingCyroTiaRepository(private val source: TransactionSource) {
    fun pendingCyroTiaReasons(): Flow<PendingCyroTiaReason?> = source.observeTransactions()
}
