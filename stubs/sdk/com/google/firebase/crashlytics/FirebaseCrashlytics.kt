// Stand-in for Firebase Crashlytics. Crash reports go to Google's servers, which can't be had
// here: nothing is reported.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

class FirebaseCrashlytics internal constructor() {

    fun setUserId(identifier: String) {}
}

private val crashlyticsInstance by lazy { FirebaseCrashlytics() }

val Firebase.crashlytics: FirebaseCrashlytics
    get() = crashlyticsInstance
