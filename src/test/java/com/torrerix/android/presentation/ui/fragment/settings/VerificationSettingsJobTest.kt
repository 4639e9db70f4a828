/*
 * Drives the verification tab of the settings from start to end under Robolectric. A tier-1 user
 * logs in through SettingsJobs.home, and the side menu opens the settings. pickTab then selects
 * the verification tab, and the test waits for the wallet body text before it clicks the wallet
 * title. That click must start VerificationActivity with a WALLET verificationType extra, which
 * the test reads from the application's shadow queue of started activities. The BackendServer is
 * shared by the whole class: it starts once before any test, gives AppConfig its URL, and stops
 * after them all.
 */
package com.torrerix.android.presentation.ui.fragment.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.home.navigation.HomeNavItem
import app.navigation.SettingsTab
import app.di.AppConfig
import app.domain.transfer.VerificationType
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.verification.presentation.ui.activity.VerificationActivity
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
 * The verification tab of the settings, from the app's log-in and the home's side menu: it shows the user's wallet verification as the
 * stand-in holds it, and a verified user goes on from there to the verification flow.
 */
@RunWith(AndroidJUnit4::class)
class VerificationSettingsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val settings = SettingsJobs(jobs, compose)

    @Test
    fun theVerificationTabShowsTheWalletVerificationAndOpensIt() {
        settings.home(jobs.user("vera@example.com", 1)) { scenario ->
            settings.openFromSideMenu(HomeNavItem.SETTINGS)
            settings.pickTab(scenario, SettingsTab.VERIFICATION)
            jobs.waitUntil { jobs.shows(text("WALLET_VERIFICATION_START_BODY")) }
            val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            // Drains the starts made so far, such as the log-in's, so the next start read after
            // the click is the one the click caused.
            while (started.nextStartedActivity != null) Unit
            compose.onNode(hasText(text("WALLET_VERIFICATION_TITLE"))).performClick()
            val intent = started.nextStartedActivity
            assertEquals(VerificationActivity::class.java.name, intent?.component?.className)
            assertEquals(VerificationType.WALLET, intent?.getSerializableExtra("verificationType"))
        }
    }

    /**
     * Resolves a key of the settings messages' screen, so waits and clicks match the text the tab
     * shows rather than the key.
     */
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
            // Cleared so no later code keeps using the address of a server that has stopped.
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
