// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics). Analytics
// needs Google's servers and a Firebase project; events are logged, not sent.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "stand-in, not sent: $name")
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val SIGN_UP = "sign_up"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }
}
