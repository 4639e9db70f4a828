/*
 * Adapts SharedPreferencesContract to PreferenceWriter and stores each key with the key itself as
 * its value.
 */
package prefs.bridge

import prefs.SharedPreferencesContract

class SharedPreferencesWriter(
    private val sharedPreferencesContract: SharedPreferencesContract,
) : PreferenceWriter {
    override fun invoke(key: String) {
        sharedPreferencesContract.putString(key, key)
    }
}
