/*
 * Handles incoming Firebase pushes and token refreshes. Leanplum pushes honour the user's push
 * setting, and their target URL is rewritten to an in-app address or a store link before the
 * message goes to the Leanplum base class on the main thread. Other pushes only update the
 * maintenance flag in Storage. The rewrite runs in a coroutine on Dispatchers.Default under a
 * shared SupervisorJob, so onMessageReceived returns before the message is shown.
 */
package com.torrerix.android.services.push

import android.net.Uri
import com.torrerix.android.R
import com.torrerix.android.data.local.Storage
import com.torrerix.android.utils.ContextResolver
import com.torrerix.android.utils.NavigationUtils
import com.google.firebase.messaging.RemoteMessage
import com.leanplum.LeanplumPushFirebaseMessagingService
import com.leanplum.internal.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FirebaseMessagingService : LeanplumPushFirebaseMessagingService(), CoroutineScope {

    /**
     * The getter reads scope on each access, so the later declaration order does not matter;
     * launched jobs run on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default + scope
    /**
     * As a SupervisorJob, one failing message coroutine does not cancel the others.
     */
    private val scope = SupervisorJob()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        NavigationUtils.log("FirebaseMessagingService", remoteMessage.toString())
        // The presence of this key marks a Leanplum message; everything else takes the else
        // branch.
        if (remoteMessage.data.containsKey("lp_version")) {
            // The setting defaults to true, so if it was never stored, pushes are shown; when it
            // is false the message is dropped.
            if (!Storage.prefs().getBoolean("push_notifications", true)) {
                return
            }
            /**
             * Parse the action of the Leanplum notification.
             */
            val action = PushActionParser.parse(remoteMessage.data)
            /** We want to get the Push Notification's Requested URL
             * before applying any modifications to really know
             * what URL the user wants to navigate to.
             */
            val requestedUrl = action?.target?.url
            launch {
                // Without a parsed action or URL, the message is handed on unchanged.
                if (requestedUrl == null || action == null) {
                    withContext(Dispatchers.Main) {
                        super.onMessageReceived(remoteMessage)
                    }
                    return@launch
                }
                val lpxData = remoteMessage.data["_lpx"].toString()
                // A rating request points at this app's own store page instead of its URL.
                val newUrl = if (action.target.type == ActionType.REQUEST_APP_RATING) {
                    "market://details?id=$packageName"
                } else {
                    /**
                     * Handle the URL as if it were a deep link,
                     * processing it with the ContextResolver.
                     */
                    val localizedUrl = if (requestedUrl.contains(getString(R.string.WEB_LINKS_URL))) {
                        // If sanitizing throws, the original URL is used unchanged.
                        try {
                            ContextResolver.sanitizeUrl(requestedUrl)
                        } catch (e: Exception) {
                            requestedUrl
                        }
                    } else {
                        ContextResolver.resolveUrl(applicationContext, requestedUrl)
                    }
                    // Only the path of the resolved URL is kept, and it goes after the app's
                    // scheme and host, so a query or fragment is lost; for example, a path "/a/b"
                    // gives "<scheme>://<host>/a/b".
                    action.target.url = "${getString(R.string.WEB_SCHEME)}://${getString(R.string.WEB_TORRERIX_URL)}" + Uri.parse(localizedUrl).path
                    action.target.url
                }
                /** Put the new URL
                 * inside the _lpx data.
                 */
                val newUrlData = JSONObject(lpxData).put("URL", newUrl).toString()
                // The base class reads the URL from _lpx, so it must be replaced before the
                // message is handed on.
                remoteMessage.data["_lpx"] = newUrlData
                NavigationUtils.log("FirebaseMessagingService", action.target.url ?: "Url = null")
                withContext(Dispatchers.Main) {
                    // Hand the message to Leanplum on the main thread.
                    super.onMessageReceived(remoteMessage)
                }
            }
        } else {
            val maintenancePageUp = remoteMessage.data["maintenancePageUp"]
            // Only exactly "true" or "false" is accepted; any other value or a missing key changes
            // nothing.
            maintenancePageUp?.toBooleanStrictOrNull()?.let {
                Storage.prefs().putBoolean("is_maintenance_page_up", it)
                // The interval is reset to 0 together with every change to the flag.
                Storage.prefs().putInt("update_interval", 0)
            }
        }
    }

    /**
     * Saves the Push Notification Token
     * in local storage.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i("FirebaseMessagingService", "Refreshed token: $token")
        // The key keeps only the latest token, overwriting any earlier one.
        Storage.prefs().putString("push_token_key", token)
    }
}
