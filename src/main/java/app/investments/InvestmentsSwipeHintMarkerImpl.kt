/*
 * Stores true under "investments_swipe_hint_read", the key the checker reads. Returns false only
 * when the write throws.
 */
package app.investments

import app.preferences.SharedPreferencesContract

class InvestmentsSwipeHintMarkerImpl(
    private val sharedPreferencesContract: SharedPreferencesContract
) : InvestmentsSwipeHintMarker {

    override fun invoke(): Boolean = runCatching {
        sharedPreferencesContract.putBoolean("investments_swipe_hint_read", true)
    }.isSuccess
}
