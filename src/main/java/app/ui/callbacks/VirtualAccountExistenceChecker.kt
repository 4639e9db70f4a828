/*
 * Reports that virtual account info exists whenever a non-null string is stored under
 * VIRTUAL_ACCOUNT_INFO_KEY; an empty string still counts as present.
 */
package app.ui.callbacks

import app.prefs.SharedPreferencesContract

class VirtualAccountExistenceChecker(
    private val sharedPreferencesContract: SharedPreferencesContract
) : VirtualAccountExistenceUseCase {
    override fun invoke(): Boolean {
        return sharedPreferencesContract.getString(
            "VIRTUAL_ACCOUNT_INFO_KEY"
        ) != null
    }
}
