package com.torrerix.android.services.push

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.fragment.maintenance.MaintenancePageActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Pushes reaching the app's messaging service while the signed-in app runs: a CleverTap push (the
 * provider while `FeatureFlags.isEnabled()`) is shown as a notification; a push that raises the
 * maintenance flag, which no provider claims, opens the maintenance page over the app.
 */
@RunWith(AndroidJUnit4::class)
class PushJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aCleverTapPushIsShownAndAMaintenancePushOpensTheMaintenancePage() {
        jobs.logIn(jobs.user("pia@example.com", 1)) { scenario ->
            val service = Robolectric.buildService(TorrerixFirebaseMessagingService::class.java).create().get()
            val context = ApplicationProvider.getApplicationContext<Context>()
            val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

            service.onMessageReceived(RemoteMessage.Builder("app").addData("wzrk_pn", "true").addData("nt", "Torrerix").addData("nm", "Your card is ready").build())
            jobs.waitUntil { notifications.allNotifications.isNotEmpty() }
            assertEquals("Your card is ready", shadowOf(notifications.allNotifications.single()).contentText)

            service.onMessageReceived(RemoteMessage.Builder("app").addData("maintenancePageUp", "true").build())
            var opened: String? = null
            jobs.waitUntil {
                scenario.onActivity { opened = opened ?: shadowOf(it).nextStartedActivity?.component?.className }
                opened != null
            }
            assertEquals(MaintenancePageActivity::class.java.name, opened)
        }
    }
}
