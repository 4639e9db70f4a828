/*
 * Reports whether a coach mark was recorded for an operation type, side and flow by reading a
 * boolean from shared preferences under the key that the writer also builds.
 */
package coachmark.status

import app.domain.enums.TransactionType
import app.operations.P2pFeedbackStep
import preferences.SharedPreferencesContract

class CoachMarkStatusReader(
    private val sharedPreferences: SharedPreferencesContract
) : CoachMarkStatusReaderContract {

    override fun accept(
        operationType: TransactionType,
        isSeller: Boolean,
        coachMarkFlow: P2pFeedbackStep
    ): Boolean {
        val key = buildOperationDetailsKey(
            operationType,
            isSeller,
            coachMarkFlow
        )

        return sharedPreferences.getBoolean(key)
    }
}
