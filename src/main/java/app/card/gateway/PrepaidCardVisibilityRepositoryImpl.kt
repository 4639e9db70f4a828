/*
 * Keeps the prepaid card visibility flag in shared preferences under one fixed key.
 */
package app.card.gateway

import app.preferences.SharedPreferencesContract

public class PrepaidCardVisibilityRepositoryImpl public constructor(
        private val sharedPreferencesContract: SharedPreferencesContract) :
    PrepaidCardVisibilityRepository{
    companion object{
        private const val KEY = "prepaid_card_visible"
    }

    override fun setEnabled(isVisible: Boolean) {
        sharedPreferencesContract.putBoolean(KEY, isVisible)
    }

    override fun isEnabled(): Boolean {
        // Defaults to true, so the card counts as visible until setEnabled(false) has been stored.
        return sharedPreferencesContract.getBoolean(KEY, true)
    }

}
