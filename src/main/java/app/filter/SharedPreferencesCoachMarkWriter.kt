/*
 * Saves each status change as a boolean under buildKey's key for its transaction type and flow.
 * The reader reads that key back in matches.
 */
package app.filter

import app.domain.enums.TransactionType
import app.message.handler.CoachMarkFlow
import preferences.SharedPreferencesContract

class SharedPreferencesCoachMarkWriter(
    private val sharedPreferences: SharedPreferencesContract,
) : StatusListener {

    override fun onStatusChanged(
        enabled: Boolean,
        operationType: TransactionType,
        coachMarkFlow: CoachMarkFlow,
    ) = sharedPreferences.putBoolean(buildKey(operationType, coachMarkFlow), enabled)
}
