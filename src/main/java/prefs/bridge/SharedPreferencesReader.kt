/*
 * Adapts SharedPreferencesContract to PreferenceReader and returns the stored string for a key,
 * which may be null.
 */
package prefs.bridge

import prefs.SharedPreferencesContract

class SharedPreferencesReader(
    private val sharedPreferencesContract: SharedPreferencesContract,
) : PreferenceReader {
    override fun invoke(key: String): String? {
        return sharedPreferencesContract.getString(key)
    }
}
