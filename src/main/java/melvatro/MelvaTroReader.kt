package melvatro

import app.preferences.SharedPreferencesContract

/**
 * Reads the flag that MelvaTroWriter stores; both must use the same preference key.
 */
class MelvaTroReader(
        private val sharedPreferences: SharedPreferencesContract
) : MelvaTroReaderContract {
    override fun invoke(): Boolean {
        return sharedPreferences.getBoolean(
                "VIRTUAL_CARD_TRANSACTION_INFORMATION_KEY",
                false
        )
    }
}
