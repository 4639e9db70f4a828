/*
 * Reports whether a coach mark was recorded for an operation type and flow by reading a stored
 * boolean preference.
 */
package app.action2

import app.domain.enums.TransactionType
import app.preferences.SharedPreferencesContract
import app.send.model.CoachMarkFlow

class CoachMarkPreferencesReader(
    private val sharedPreferences: SharedPreferencesContract
): Matcher {
    override fun matches(operationType: TransactionType, coachMarkFlow: CoachMarkFlow): Boolean {
        // This is the same key the writer stores under.
        return sharedPreferences.getBoolean(
            key = CoachMarkKeys.buildCoachMarkKey(operationType, coachMarkFlow)
        )
    }
}
