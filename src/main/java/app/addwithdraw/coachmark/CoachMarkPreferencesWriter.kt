/*
 * Stores whether the add/withdraw coach mark for a transaction type and flow was presented, under
 * the same coachMarkKey key the reader checks; false is stored, not removed.
 */
package app.addwithdraw.coachmark

import app.domain.enums.TransactionType
import app.message.handler.CoachMarkFlow
import preferences.SharedPreferencesContract

internal class CoachMarkPreferencesWriter(
    private val sharedPreferences: SharedPreferencesContract,
) : SetAddWithdrawCoachMarkPresentedUseCase {
    override fun execute(shown: Boolean, operationType: TransactionType, coachMarkFlow: CoachMarkFlow) {
        sharedPreferences.putBoolean(
            key = coachMarkKey(operationType, coachMarkFlow),
            value = shown,
        )
    }
}
