/*
 * Reports whether the add/withdraw coach mark for a transaction type and flow was presented, by
 * reading the boolean stored under the key from coachMarkKey.
 */
package app.addwithdraw.coachmark

import app.domain.enums.TransactionType
import app.message.handler.CoachMarkFlow
import preferences.SharedPreferencesContract

internal class CoachMarkPreferencesReader(
    private val sharedPreferences: SharedPreferencesContract,
) : GetAddWithdrawCoachMarkPresentedUseCase {
    override fun execute(operationType: TransactionType, coachMarkFlow: CoachMarkFlow): Boolean {
        return sharedPreferences.getBoolean(
            key = coachMarkKey(operationType, coachMarkFlow),
        )
    }
}
