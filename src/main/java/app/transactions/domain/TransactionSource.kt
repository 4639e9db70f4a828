package app.transactions.domain

import app.home2.PendingCyroTiaReason
import kotlinx.coroutines.flow.Flow

/** The user's pending Bridge payout and why it waits (none when no payout is pending). */
interface TransactionSource {
    fun observeTransactions(): Flow<PendingCyroTiaReason?>
}
