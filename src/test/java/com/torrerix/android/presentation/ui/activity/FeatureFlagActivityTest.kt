package com.torrerix.android.presentation.ui.activity

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.feature2.FeatureFlag
import app.feature2.FeatureFlags
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/**
 * The developer feature-flag screen (nothing in the app starts it: it is launched by its class, in an app signed in
 * through its log-in): a switch, confirmed in the restart dialog, goes through the app's
 * FeatureFlagManager; the flag the app reads is on, and it is still on for a new process and a new screen.
 */
@RunWith(AndroidJUnit4::class)
class FeatureFlagActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    /** The screen ends the process after the change (exitProcess); here that exit is refused and the test goes on. */
    private class ExitRefused : SecurityException()

    @Test
    fun aSwitchChangesTheFlagTheAppReads() {
        val flag = FeatureFlags.flags.getValue(FeatureFlag.ANTI_PHISHING_CODE)
        // the switches stand in the registry's order, hidden flags left out
        val index = FeatureFlags.flags.filterValues { !it.hidden }.keys.indexOf(FeatureFlag.ANTI_PHISHING_CODE)
        val theSwitch = { compose.onAllNodes(isToggleable())[index] }
        jobs.logInToHome(jobs.user("dev@example.com", 1)) {}
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitRefused()
        })
        try {
            // nothing in the app starts the developer screen: the test starts it by its class
            ActivityScenario.launch(FeatureFlagActivity::class.java).use { scenario ->
                theSwitch().performClick()
                runCatching { compose.onNode(hasText("Restart") and hasClickAction()).performClick(); compose.waitForIdle() }
                    .exceptionOrNull()?.let { error -> if (generateSequence(error) { it.cause }.none { it is ExitRefused }) throw error }
                assertEquals(true, FeatureFlags.isAntiPhishingCodeEnabled)
                // the app starts again from the splash
                scenario.onActivity { assertEquals(SplashActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className) }
            }
        } finally {
            System.setSecurityManager(null)
        }
        // a new process starts with the flag off until its new component's manager applies the kept switch
        flag.enabled = false
        AppComponent.builder().applicationContextModule(ApplicationContextModule(ApplicationProvider.getApplicationContext())).build().featureFlagManager
        assertEquals(true, FeatureFlags.isAntiPhishingCodeEnabled)
        ActivityScenario.launch(FeatureFlagActivity::class.java).use {
            theSwitch().assertIsOn()
        }
    }
}
