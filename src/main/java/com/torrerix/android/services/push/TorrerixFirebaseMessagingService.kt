/*
 * Firebase messaging service that routes each push and each new token to either the CleverTap or
 * the Leanplum handler. The handler is chosen by FeatureFlags.isEnabled() at the time of each
 * call. Messages that neither handler consumes may carry a maintenance flag, which is saved to
 * preferences.
 */
package com.torrerix.android.services.push

import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.RemoteMessage
import com.leanplum.LeanplumFirebaseServiceHandler
import dagger.hilt.android.AndroidEntryPoint
import flags.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import preferences.SharedPreferencesContract

@AndroidEntryPoint
class TorrerixFirebaseMessagingService : Hilt_TorrerixFirebaseMessagingService() {
    private val handler: CTFcmMessageHandler = CTFcmMessageHandler()
    private val leanplumHandler: LeanplumFirebaseServiceHandler = LeanplumFirebaseServiceHandler()
    private val serviceScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @Inject
    lateinit var sharedPreferences: SharedPreferencesContract

    override fun onCreate() {
        super.onCreate()
        // Leanplum is set up only when the flag is off, matching the branch that later sends
        // messages and tokens to it.
        if (!FeatureFlags.isEnabled()) {
            leanplumHandler.onCreate(applicationContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // runBlocking waits on join, so the service thread stays blocked until the handler has
        // finished, including the suspending Leanplum redirect resolution.
        runBlocking { serviceScope.launch {
            val hasHandledMessage = if (FeatureFlags.isEnabled()) {
                handler.createNotification(this@TorrerixFirebaseMessagingService, remoteMessage)
            } else {
                leanplumHandler.handleNotification(remoteMessage, this@TorrerixFirebaseMessagingService, sharedPreferences)
            }
            if (!hasHandledMessage) {
                remoteMessage.data["maintenancePageUp"]?.let {
                    // Only an exact "true" or "false" is accepted; "TRUE" or "1" gives null and
                    // nothing is stored. A valid value also sets update_interval to 0.
                    val isMaintenancePageUp = it.toBooleanStrictOrNull()
                    if (isMaintenancePageUp != null) {
                        sharedPreferences.putBoolean("is_maintenance_page_up", isMaintenancePageUp)
                        sharedPreferences.putInt("update_interval", 0)
                    }
                }
            }
        }.join() }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved before it is forwarded, whichever SDK is active.
        sharedPreferences.putString("push_token_key", token)
        if (FeatureFlags.isEnabled()) {
            handler.onNewToken(this, token)
        } else {
            leanplumHandler.onNewToken(token, this)
        }
    }

}
