/*
 * Screens Firebase pushes that carry the lp_version key. When the payload has an action URL, it
 * rewrites that URL before passing the message to Leanplum's own onMessageReceived. The returned
 * Boolean tells the caller whether the message was consumed.
 */
package com.torrerix.android.services.push

import android.content.Context
import android.net.Uri
import com.torrerix.android.R
import com.google.firebase.messaging.RemoteMessage
import com.leanplum.LeanplumFirebaseServiceHandler
import common.resolveRedirects
import app.auth2.unwrapRedirectorLink
import org.json.JSONObject
import preferences.SharedPreferencesContract

suspend fun LeanplumFirebaseServiceHandler.handleNotification(
    remoteMessage: RemoteMessage,
    context: Context,
    sharedPreferences: SharedPreferencesContract
): Boolean {

    // Returns false only when lp_version is absent. A Leanplum push with the push_notifications
    // preference off returns true and is dropped without being shown.
    if (!remoteMessage.data.containsKey("lp_version") || sharedPreferences.getBoolean("push_notifications", true).not()) {
        return remoteMessage.data.containsKey("lp_version")
    }

    val notification = FirebaseMessage.from(remoteMessage.data)
    // This also covers a payload that failed to parse, since notification is then null; such
    // messages go to Leanplum unchanged.
    if (notification?.action?.url == null) {
        onMessageReceived(remoteMessage, context)
        return true
    }

    val contentAsString = remoteMessage.data["_lpx"].toString()

    val url = if (notification.action?.type == FirebaseMessageType.REQUEST_APP_RATING) {
        "market://details?id=${context.packageName}"
    } else {
        val redirectLink = context.getString(R.string.leanplum_redirection_link)
        val url2 =
            if (notification.action?.url?.contains(redirectLink) == false) {
                notification.action?.url?.let { context.unwrapRedirectorLink(it) }
            } else {
                notification.action?.url?.resolveRedirects()
            }
        val deepLinkUri = Uri.parse(url2)

        notification.action?.let {
            it.url =
                context.getString(R.string.leanplum_open_action_result_scheme) +
                        "://" +
                        context.getString(R.string.leanplum_open_action_result_host) +
                        deepLinkUri.path
            it.url
        }
    }

    // The original action JSON is kept and only its URL key is replaced before it is written back
    // for Leanplum to read.
    val json = JSONObject(contentAsString).put("URL", url).toString()
    remoteMessage.data["_lpx"] = json
    onMessageReceived(remoteMessage, context)
    return true
}
