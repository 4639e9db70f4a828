/*
 * Marks the intro as read in shared preferences and returns true only if the write threw nothing.
 */
package app.payment.operation

import preferences.SharedPreferencesContract

class MarkIntroReadUseCase(
    private val sharedPreferencesContract: SharedPreferencesContract
) : IntroReadAction {
    override fun invoke(): Boolean {
        return runCatching {
            sharedPreferencesContract.putBoolean("suscd_intro_read", true)
        }.isSuccess
    }
}
