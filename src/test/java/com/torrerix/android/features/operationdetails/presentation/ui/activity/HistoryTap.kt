package com.torrerix.android.features.operationdetails.presentation.ui.activity

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.torrerix.android.features.activity.presentation.ui.activity.UserActivityHistoryActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.robolectric.Shadows.shadowOf

/** Opens the history as the home's ACTIVITY tab does, taps the row showing [rowText], and gives the intent it starts. */
fun CardJobs.intentOfTheHistorysTap(compose: ComposeTestRule, rowText: String): Intent =
    ActivityScenario.launchActivityForResult<UserActivityHistoryActivity>(
        UserActivityHistoryActivity.createIntent(ApplicationProvider.getApplicationContext(), null),
    ).use { scenario ->
        waitUntil(60) { shows(rowText) }
        compose.onAllNodes(hasText(rowText, substring = true))[0].performClick()
        var started: Intent? = null
        waitUntil(60) {
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            started != null
        }
        started!!
    }
