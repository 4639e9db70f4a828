/*
 * Stores the shown flag for an operation type, side and flow under the key the reader looks up, so
 * passing false overwrites an earlier true.
 */
package coachmark.status

import app.domain.enums.TransactionType
import app.operations.P2pFeedbackStep
import preferences.SharedPreferencesContract

class CoachMarkStatusWriter(
    private val sharedPreferences: SharedPreferencesContract
) : CoachMarkStatusWriterContract {

    override fun onResult(
        shown: Boolean,
        operationType: TransactionType,
        isSeller: Boolean,
        coachMarkFlow: P2pFeedbackStep
    ) {
        val key = buildOperationDetailsKey(
            operationType,
            isSeller,
            coachMarkFlow
        )

        sharedPreferences.putBoolean(key, shown)
    }
}
