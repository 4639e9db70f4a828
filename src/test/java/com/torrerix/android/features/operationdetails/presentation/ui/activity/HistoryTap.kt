package com.torrerix.android.features.operationdetails.presentation.ui.activity

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.home.navigation.HomeNavItem
import backend.User
import com.torrerix.android.features.activity.presentation.ui.activity.UserActivityHistoryActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.SplashActivity
import org.robolectric.Shadows.shadowOf

/**
 * Logs [user] in to the real home, opens the history by the home's ACTIVITY tab, taps the row showing [rowText], and
 * gives the intent that the tap starts.
 */
fun CardJobs.intentOfTheHistorysTap(compose: ComposeTestRule, user: User, rowText: String): Intent =
    intentOfTheHistorysTap(compose, intentFromHome(user, historyTab, UserActivityHistoryActivity::class.java), rowText)

/** [intentOfTheHistorysTap] on the home that [home] shows, its user signed in. */
fun CardJobs.intentOfTheHistorysTap(compose: ComposeTestRule, home: ActivityScenario<SplashActivity>, rowText: String): Intent =
    intentOfTheHistorysTap(compose, startedFromHome(home, UserActivityHistoryActivity::class.java) { clickOnHome(historyTab) }, rowText)

/**
 * Launches the operation's screen that [details] opens (a peer-to-peer operation's status screen), opens its transaction
 * details by its Details button and runs [check] once they show the operation's [hash].
 */
fun CardJobs.detailsBehindTheStatus(compose: ComposeTestRule, details: Intent, hash: String, check: () -> Unit) =
    ActivityScenario.launch<OperationDetailsActivity>(details).use {
        waitUntil(60) { compose.onAllNodes(hasText("Details") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Details") and hasClickAction()).onFirst().performClick()
        runCatching { waitUntil(60) { shows(hash) } }.onFailure { throw AssertionError("shown: ${texts()}") }
        check()
    }

/** The home's ACTIVITY tab. */
val historyTab get() = hasText(HomeNavItem.ACTIVITY.title()) and hasClickAction()

/** Opens the [history] that the home's ACTIVITY tab started, taps the row showing [rowText], and gives the intent that the tap starts. */
fun CardJobs.intentOfTheHistorysTap(compose: ComposeTestRule, history: Intent, rowText: String): Intent {
    return ActivityScenario.launchActivityForResult<UserActivityHistoryActivity>(history).use { scenario ->
        var started: Intent? = null
        // Robolectric keeps every start made so far (the home's start of this history too): drop them, so that only the tap's counts.
        scenario.onActivity { shadowOf(it).clearNextStartedActivities() }
        // The history reloads once its search settles and shows no rows meanwhile: a tap then meets none, so tap again.
        waitUntil(60) {
            // The row itself, not a date separator that holds the same digits ("December 20" for an amount of 20).
            val rows = compose.onAllNodes(hasText(rowText, substring = true) and hasClickAction())
            if (rows.fetchSemanticsNodes().isNotEmpty()) rows[0].performClick()
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            started != null
        }
        started!!
    }
}
