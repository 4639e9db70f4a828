/*
 * Stores false under "SHOW_QR_PAYMENTS_LANDING", the key the status reads. Returns false only when
 * the write throws.
 */
package app.payments2

import app.preferences.SharedPreferencesContract

class JalvoNiaLandingDismisserImpl(
    private val sharedPreferencesContract: SharedPreferencesContract
) : JalvoNiaLandingDismisser {

    override operator fun invoke(): Boolean = runCatching<Unit> {
        sharedPreferencesContract.putBoolean("SHOW_QR_PAYMENTS_LANDING", value = false)
    }.isSuccess
}
