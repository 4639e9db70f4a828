/*
 * Reports the stored conversion intro read flag, which is false if it was never written.
 */
package app.functions2

import app.preferences.SharedPreferencesContract

class SharedPreferencesConversionIntroRead(
    private val sharedPreferences: SharedPreferencesContract,
) : BooleanSupplier {
    override fun invoke(): Boolean {
        return sharedPreferences.getBoolean("conversion_intro_read", false)
    }
}
