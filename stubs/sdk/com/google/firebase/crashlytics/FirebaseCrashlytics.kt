// Stand-in for Firebase Crashlytics (crash reporting): the members the app calls; it only keeps
// the values in memory, no report is sent anywhere.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {

    var userId: String = ""
        private set

    private val keys = mutableMapOf<String, String>()

    fun setUserId(id: String) {
        userId = id
    }

    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    fun log(message: String) {}

    fun recordException(throwable: Throwable) {}

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
