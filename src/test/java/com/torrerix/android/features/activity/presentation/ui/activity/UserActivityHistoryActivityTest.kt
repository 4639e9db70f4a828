package com.torrerix.android.features.activity.presentation.ui.activity

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest

/**
 * The history job from the app's log-in: UserActivityHistoryActivity, opened as the home's
 * handler opens it, lists the operation the stand-in holds for the user, and a tap on it starts
 * OperationDetailsActivity (through its contract) for that operation.
 */
@RunWith(AndroidJUnit4::class)
class UserActivityHistoryActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theHistoryListsTheOperationAndATapOpensItsDetails() {
        val user = jobs.user("hana@example.com", tier = 2, usd = "50")
        val peer = jobs.user("hugo@example.com", tier = 2)
        val sent = backend.state.send(user, peer.email, "12.5", "USD", "books", null)
        jobs.logIn(user)

        ActivityScenario.launchActivityForResult<UserActivityHistoryActivity>(
            UserActivityHistoryActivity.createIntent(ApplicationProvider.getApplicationContext(), user.email),
        ).use { scenario ->
            jobs.waitUntil { jobs.shows("12.5") }
            compose.onAllNodes(hasText("12.5", substring = true))[0].performClick()
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivityForResult
                assertEquals(OperationDetailsActivity::class.java.name, started.intent.component?.className)
                assertEquals(sent.id, started.intent.getStringExtra("operationId"))
            }
        }
    }
}
