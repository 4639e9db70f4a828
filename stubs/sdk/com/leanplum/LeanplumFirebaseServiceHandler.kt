// Stand-in for Leanplum's FCM push handler (com.leanplum.LeanplumFirebaseServiceHandler): Leanplum
// renders its pushes (text "lp_message", open action in "_lpx") and sends the token to Leanplum's
// servers, which can't be had here. A push handed on is shown as a plain notification; a new token
// has no server to go to here.
package com.leanplum

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

class LeanplumFirebaseServiceHandler {

    fun onCreate(context: Context) = Unit

    fun onNewToken(token: String, context: Context) = Unit

    fun onMessageReceived(remoteMessage: RemoteMessage, context: Context) {
        val data = remoteMessage.data
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentText(data["lp_message"])
            .setAutoCancel(true)
            .build()
        manager.notify(data.hashCode(), notification)
    }

    companion object {
        private const val CHANNEL = "Leanplum"
    }
}
