// Stand-in for CleverTap's FCM push handler (com.clevertap.android.sdk.pushnotification.fcm):
// CleverTap renders its own pushes (those whose data carry its "wzrk_pn" mark, title "nt", text
// "nm") and sends the token to CleverTap's servers, which can't be had here. A CleverTap push is
// shown as a plain notification; any other message is left to the caller (false). A new token has
// no server to go to here.
package com.clevertap.android.sdk.pushnotification.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

class CTFcmMessageHandler {

    fun createNotification(context: Context, message: RemoteMessage): Boolean {
        val data = message.data
        if (!data.containsKey("wzrk_pn")) return false
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data["nt"])
            .setContentText(data["nm"])
            .setAutoCancel(true)
            .build()
        manager.notify(data["wzrk_id"]?.hashCode() ?: data.hashCode(), notification)
        return true
    }

    fun onNewToken(context: Context, token: String) = Unit

    companion object {
        private const val CHANNEL = "CleverTap"
    }
}
