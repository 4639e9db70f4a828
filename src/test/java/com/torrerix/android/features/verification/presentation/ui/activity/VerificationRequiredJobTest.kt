/*
 * Drives the app from its splash screen through log-in against a local backend server that the
 * whole class shares. It then catches the home's launch of the verification-required screen and
 * presses that screen's verify action. The result is handed back to the home by hand, as
 * Robolectric does not return it. The user's state is written to the backend before the splash
 * launches, so the home reads it on its first load.
 */
package com.torrerix.android.features.verification.presentation.ui.activity

import android.app.Activity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import app.di2.getDefault
import backend.BackendServer
import backend.personaInquiry
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.logInFromWelcome
import com.torrerix.android.presentation.ui.activity.SplashActivity
import darkmode.DarkModeRepository
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import localization.translate
import locale.appLocale
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import strings.resolve
import strings.resolveString

/**
 * The limited (US) home of an unverified user whose identity inquiry is in review: after the app's log-in the home's
 * payout banner opens VerificationRequiredActivity (through LimitedUsLauncher); its "verify" answers
 * RESULT_VERIFY_IDENTITY, and the home then opens the settings' verification tab.
 */
@RunWith(AndroidJUnit4::class)
class VerificationRequiredJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Built from the companion's server, so the user it creates lives on the same backend the app
     * was pointed at in startBackend.
     */
    private val jobs = CardJobs(backend, compose)

    @Test
    fun theLimitedHomeAsksAnUnverifiedUserToVerifyAndOpensTheVerificationTab() {
        // Set before log-in so the home loaded after it already has this flag.
        val user = jobs.user("rosa@example.com", 0).apply { simplifiedPayoutsView = true }
        backend.state.personaInquiry(user)
        // Blocks until the dark-mode intro flag is saved, so it is in place before the splash
        // starts.
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var nav: NavController
            // logInFromWelcome needs this nav controller to reach the log-in screen from the
            // splash's host fragment.
            scenario.onActivity { nav = (it.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController }
            compose.logInFromWelcome(nav)
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(user.email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(CardJobs.PASSWORD)
            compose.onNode(hasText(translate(LocalizableString(appLocale().login.namespace, "LOGIN"))) and hasClickAction()).performClick()
            lateinit var home: Activity
            // After log-in the scenario's current activity is the home; it is kept to read the
            // intents it starts and to give it the result later.
            scenario.onActivity { home = it }
            var started: android.content.Intent? = null
            // other requests (the notifications permission) go by; the banner's launch is the one this job waits for
            jobs.waitUntil {
                // Each call removes the next queued start-for-result, so an intent that doesn't
                // match is dropped and the next poll looks at the one after it.
                started = shadowOf(home).nextStartedActivityForResult?.intent
                started?.component?.className == VerificationRequiredActivity::class.java.name
            }
            val intent = started!!

            val verify = resolveString(LocalizableString(getDefault().localizationConfig().namespace, "WALLET_VERIFICATION_START_CTA"))
            // Launched for a result so the result code and data can be read once the screen
            // finishes.
            val result = ActivityScenario.launchActivityForResult<VerificationRequiredActivity>(intent).use { required ->
                jobs.waitUntil { jobs.shows(verify) }
                compose.onNode(hasText(verify) and hasClickAction()).performClick()
                jobs.waitUntil { jobs.finished(required) }
                required.result
            }
            assertEquals(VerificationRequiredActivity.RESULT_VERIFY_IDENTITY, result.resultCode)

            // Returns the result under the same intent the home started, as if the
            // verification-required screen had answered it.
            shadowOf(home).receiveResult(intent, result.resultCode, result.resultData)
            jobs.waitUntil { jobs.shows(LocalizableString(getDefault().settingsMessages.screen, "WALLET_VERIFICATION_IN_REVIEW_BODY").resolve()) }
        }
    }

    companion object {
        /**
         * Started once for all tests in the class and stopped only after the last one.
         */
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
            // Cleared so later test classes don't keep the address of the stopped server.
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
