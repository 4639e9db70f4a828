// Stand-in for Firebase Cloud Messaging's FirebaseMessaging. FCM needs Google's servers and a
// Firebase project: with none here, a topic subscription fails as it does offline.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {

    fun subscribeToTopic(topic: String): Task<Void> =
        Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
