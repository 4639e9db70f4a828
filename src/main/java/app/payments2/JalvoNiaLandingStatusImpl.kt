/*
 * Reads "SHOW_QR_PAYMENTS_LANDING", defaulting to true, so it stays true until the dismisser
 * stores false.
 */
package app.payments2

import app.preferences.SharedPreferencesContract

class JalvoNiaLandingStatusImpl(
    private val sharedPreferencesContract: SharedPreferencesContract
) : JalvoNiaLandingStatus {

    override operator fun invoke(): Boolean = sharedPreferencesContract.getBoolean("SHOW_QR_PAYMENTS_LANDING", default = true)
}
