package com.torrerix.android.data.local

import app.prefs.SharedPreferencesStore

/**
 * The legacy main screen's device store (also `RootViewModel`'s and the legacy settings screen's `PreferencesManager`'s): the app's shared
 * preferences, where the signed-in client reads the session's "JWT" and the main screen keeps its one-time flags.
 */
class AnalyticsHelper {
    private val store get() = SharedPreferencesStore.getInstance()

    fun getString(key: String): String? = store.getString(key)

    fun getBoolean(key: String): Boolean = store.getBoolean(key, false)

    fun getBoolean(key: String, default: Boolean): Boolean = store.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = store.putBoolean(key, value)

    fun remove(vararg keys: String) = store.remove(*keys)

    fun removeKeys(vararg keys: String) = remove(*keys)

    /** Whether the root check of this user's device was reported already. */
    fun flagFor(userId: String): Boolean = getBoolean(ROOT_REPORTED + userId)

    fun markRooted(userId: String, reported: Boolean) = putBoolean(ROOT_REPORTED + userId, reported)

    companion object {
        private const val ROOT_REPORTED = "root_reported_"

        fun getInstance() = AnalyticsHelper()

        fun instance() = getInstance()
    }
}
