package app.cyrotia

import app.home2.PendingCyroTiaReason
import kotlinx.coroutines.flow.Flow

/** The user's pending Bridge payout (null when none waits), as the payout banner reads it ([cyrotia.CyroTiaRepository]). */
interface PendingCyroTiaRepository {
    fun getPendingPayouts(): Flow<PendingCyroTiaReason?>

    fun pendingCyroTiaReasons(): Flow<PendingCyroTiaReason?> = getPendingPayouts()
}
