/*
 * Reports whether the intro page was read by reading a stored boolean under a fixed key, with
 * false as the default.
 */
package app.payment.operation

import app.storage.SharedPreferencesContract

internal class IntroReadFlagImpl(
    private val sharedPreferencesContract: SharedPreferencesContract,
) : GetDallabexIntroPageReadStateUseCase {

    override fun invoke(): Boolean =
        sharedPreferencesContract.getBoolean("suscd_intro_read", false)
}
