package com.torrerix.android.presentation.ui.fragment.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.di.AppConfig
import app.domain.transfer.VerificationType
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.verification.presentation.ui.activity.VerificationActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import di.getDefault
import localization.LocalizableString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import strings.resolve

/**
 * The verification tab of the settings, from the app's log-in: it shows the user's wallet verification as the
 * stand-in holds it, and a verified user goes on from there to the verification flow.
 */
@RunWith(AndroidJUnit4::class)
class VerificationSettingsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theVerificationTabShowsTheWalletVerificationAndOpensIt() {
        jobs.logIn(jobs.user("vera@example.com", 1))
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            val analytics = object : AnalyticsTracker { override fun logEvent(event: AnalyticsEvent) {} }
            scenario.onActivity { activity ->
                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, MainNavSettingsFragment.newInstance("verification", analytics))
                    .commitNow()
            }
            jobs.waitUntil { jobs.shows(text("WALLET_VERIFICATION_START_BODY")) }
            val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            while (started.nextStartedActivity != null) Unit
            compose.onNode(hasText(text("WALLET_VERIFICATION_TITLE"))).performClick()
            val intent = started.nextStartedActivity
            assertEquals(VerificationActivity::class.java.name, intent?.component?.className)
            assertEquals(VerificationType.WALLET, intent?.getSerializableExtra("verificationType"))
        }
    }

    private fun text(id: String) = LocalizableString(getDefault().settingsMessages.screen, id).resolve()

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
