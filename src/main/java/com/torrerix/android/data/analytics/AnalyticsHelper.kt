package com.torrerix.android.data.analytics

import app.prefs.SharedPreferencesStore

/**
 * The older sign-in screen's event log: an event is kept in the app's preferences under its name (the home and the
 * log-in use cases read "logged_in_using" there to tell a social log-in).
 */
class AnalyticsHelper private constructor() {
    fun logEvent(name: String, value: String) {
        SharedPreferencesStore.getInstance().putString(name, value)
    }

    companion object {
        @JvmStatic
        fun getInstance() = AnalyticsHelper()
    }
}
