// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service that FCM starts
// with each push and each new registration token. With no FCM here, nothing starts it but a
// caller that delivers a message itself; a subclass overrides the two callbacks as with the SDK.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) = Unit

    open fun onNewToken(token: String) = Unit

    override fun onBind(intent: Intent?): IBinder? = null
}
