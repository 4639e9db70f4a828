package cesbanner

import preferences.SharedPreferencesContract

/*
 * The CES survey banner's "opened" flag: read and stored in the app's preferences under the key the caller
 * names.
 */

/** The stored value under [key]; any non-empty value means the banner was opened. */
class GetCESBannerOpenUseCase(private val preferences: SharedPreferencesContract) {
    operator fun invoke(key: String): String? = preferences.getString(key)
}

/** Marks the banner under [key] opened. */
class SetCESBannerOpenedUseCase(private val preferences: SharedPreferencesContract) {
    operator fun invoke(key: String) = preferences.putString(key, "opened")
}
