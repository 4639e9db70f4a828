/*
 * Writes the text VIRTUAL_ACCOUNT_INFO_KEY as the value under the same preferences key, replacing
 * whatever string was stored there.
 */
package app.ui.callbacks

import app.prefs.SharedPreferencesContract

class VirtualAccountInfoClearer(
    private val sharedPreferencesContract: SharedPreferencesContract
) : VirtualAccountInfoClearUseCase {
    override fun invoke() {
        sharedPreferencesContract.putString(
            "VIRTUAL_ACCOUNT_INFO_KEY",
            "VIRTUAL_ACCOUNT_INFO_KEY"
        )
    }
}
