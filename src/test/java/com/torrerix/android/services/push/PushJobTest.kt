/*
 * Hands a data message straight to the app's messaging service while a signed-in activity runs,
 * then checks which activity it starts next. The backend comes from BackendJobTest. CardJobs signs
 * the user in, passes the running scenario to the block and polls in waitUntil. The test's only
 * data key is the maintenance flag.
 */
package com.torrerix.android.services.push

import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
 * A push reaching the app's messaging service while the signed-in app runs: a push that raises the
 * maintenance flag, which no provider claims, opens the maintenance page over the app.
 */
@RunWith(AndroidJUnit4::class)
class PushJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aMaintenancePushOpensTheMaintenancePage() {
        jobs.logIn(jobs.user("pia@example.com", 1)) { scenario ->
            val service = Robolectric.buildService(TorrerixFirebaseMessagingService::class.java).create().get()

            // Only the data key maintenancePageUp set to "true" is sent; "app" is the builder's
            // destination argument.
            service.onMessageReceived(RemoteMessage.Builder("app").addData("maintenancePageUp", "true").build())
            var opened: String? = null
            jobs.waitUntil {
                // Robolectric's nextStartedActivity removes what it returns, so the first class
                // name seen is kept and later polls do not overwrite it with null.
                scenario.onActivity { opened = opened ?: shadowOf(it).nextStartedActivity?.component?.className }
                opened != null
            }
            assertEquals(MaintenancePageActivity::class.java.name, opened)
        }
    }
}
