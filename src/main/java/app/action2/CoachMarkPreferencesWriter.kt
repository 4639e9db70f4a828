/*
 * Records a coach-mark result as a boolean preference for an operation type and flow.
 */
package app.action2

import app.domain.enums.TransactionType
import app.preferences.SharedPreferencesContract
import app.send.model.CoachMarkFlow

class CoachMarkPreferencesWriter(
    private val sharedPreferences: SharedPreferencesContract
): ResultListener {
    override fun onResult(
        result: Boolean,
        operationType: TransactionType,
        coachMarkFlow: CoachMarkFlow
    ) {
        // It uses the reader's key builder, so the reader's matches call returns this value
        // afterwards.
        sharedPreferences.setBoolean(
            key = CoachMarkKeys.buildCoachMarkKey(operationType, coachMarkFlow),
            value = result
        )
    }
}
