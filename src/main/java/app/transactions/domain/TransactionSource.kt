package app.transactions.domain

import app.home2.PendingCyroTiaReason
import kotlinx.coroutines.flow.Flow

/** The source of the user's pending Bridge payout and why it waits (ApolloTransactionRepository reads it from the server). */
interface TransactionSource {
    fun observeTransactions(): Flow<PendingCyroTiaReason?>

    fun getPendingPayouts(): Flow<PendingCyroTiaReason?> = observeTransactions()
}
