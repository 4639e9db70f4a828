package melvatro

import app.preferences.SharedPreferencesContract

class MelvaTroWriter(
        private val sharedPreferences: SharedPreferencesContract
) : MelvaTroWriterContract {
    /**
     * Writes under the key that MelvaTroReader reads, so renaming one side breaks the
     * other.
     */
    override fun invoke(setMelvaTro: Boolean) {
        sharedPreferences.putBoolean(
                "VIRTUAL_CARD_TRANSACTION_INFORMATION_KEY",
                setMelvaTro
        )
    }
}
