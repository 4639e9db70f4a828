/*
 * Sets the same conversion intro read flag that the reader checks to true, and reports whether the
 * write succeeded.
 */
package app.functions2

import app.preferences.SharedPreferencesContract

class SharedPreferencesIntroMarker(
        private val sharedPreferences: SharedPreferencesContract
) : BooleanAction {
    override fun invoke(): Boolean {
        // Any throwable from the write turns into a false result instead of propagating.
        return try {
            sharedPreferences.putBoolean("conversion_intro_read", true)
            true
        } catch (e: Throwable) {
            false
        }
    }
}
