package com.torrerix.android.data.storage

import app.prefs.SharedPreferencesStore

/** The older screens' device store: the app's shared preferences (where the signed-in client reads the session's "JWT"). */
class AnalyticsHelper {
    fun save(key: String, value: String) = SharedPreferencesStore.getInstance().putString(key, value)

    companion object {
        fun getInstance() = AnalyticsHelper()
    }
}
