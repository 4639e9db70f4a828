/*
 * Answers the StatusPredicate check by reading the boolean stored under buildKey's key for the
 * type and flow. It uses the same key as the writer.
 */
package app.filter

import app.domain.enums.TransactionType
import app.message.handler.CoachMarkFlow
import preferences.SharedPreferencesContract

class SharedPreferencesCoachMarkReader(
    private val sharedPreferences: SharedPreferencesContract,
) : StatusPredicate {

    override fun matches(
        operationType: TransactionType,
        coachMarkFlow: CoachMarkFlow,
    ): Boolean = sharedPreferences.getBoolean(buildKey(operationType, coachMarkFlow))
}
