/*
 * Reads the persisted "investments_swipe_hint_read" flag, returning false until something has
 * stored a value for it.
 */
package app.investments

import app.preferences.SharedPreferencesContract

class InvestmentsSwipeHintCheckerImpl(
    private val sharedPreferencesContract: SharedPreferencesContract
) : InvestmentsSwipeHintChecker {

    override fun invoke(): Boolean =
        sharedPreferencesContract.getBoolean("investments_swipe_hint_read", false)
}
