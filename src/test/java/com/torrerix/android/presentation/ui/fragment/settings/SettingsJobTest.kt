package com.torrerix.android.presentation.ui.fragment.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.di.AppConfig
import backend.BackendServer
import backend.totp
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.EditUsernameActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import java.util.concurrent.TimeUnit
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The settings jobs from the start: the user logs in through the app's log-in, then works on the settings'
 * screens against the backend stand-in (the username screen with the Intent that EditUsernameActivity builds).
 */
@RunWith(AndroidJUnit4::class)
class SettingsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun settingsText(key: String) = translate(LocalizableString(appLocale().settingsMessages.namespace, key))

    @Test
    fun theUsernameScreenChangesTheUsername() {
        val user = signUp("leo@example.com", "leo-pass-1").apply { username = "leo_old" }
        logIn("leo@example.com", "leo-pass-1")
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launchActivityForResult<EditUsernameActivity>(EditUsernameActivity.createIntent(context)).use { scenario ->
            // the field shows the current username once the screen has read the user
            waitUntil { compose.onAllNodes(hasSetTextAction() and hasText("leo_old")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNode(hasSetTextAction()).performTextInput("leo_ruiz")
            compose.onNode(hasText(settingsText("UPDATE_CTA")) and hasClickAction()).performClick()
            waitUntil { user.username == "leo_ruiz" }
            // on success the screen finishes its activity with RESULT_OK
            waitUntil { scenario.state == androidx.lifecycle.Lifecycle.State.DESTROYED || isFinishing(scenario) }
            assertEquals(android.app.Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun theSecurityTabTurnsOnTwoFactor() {
        val user = signUp("ana@example.com", "ana-pass-1")
        openSettings("ana@example.com", "ana-pass-1", "security") {
            waitForText(settingsText("SECURITY_MFA_BUTTON_ENABLE")).performScrollTo().performClick()
            // the set-up screen shows the secret that the stand-in gave; the code is computed from it
            waitUntil { user.pendingMfaSecret != null }
            val secret = user.pendingMfaSecret!!
            waitForText(secret)
            compose.onNode(hasSetTextAction()).performTextInput(backend.state.totp(secret))
            waitUntil { user.mfaSecret == secret }
        }
    }

    /** Logs in, then opens the settings on [route] as the home's settings tab does. */
    private fun openSettings(email: String, password: String, route: String, block: () -> Unit) = logInThen(email, password) { scenario ->
        val analytics = object : AnalyticsTracker { override fun logEvent(event: AnalyticsEvent) {} }
        scenario.onActivity { activity ->
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MainNavSettingsFragment.newInstance(route, analytics))
                .commitNow()
        }
        block()
    }

    private fun waitForText(text: String) = hasText(text).let { matcher ->
        waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(matcher)[0]
    }

    private fun isFinishing(scenario: ActivityScenario<*>): Boolean {
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    private fun signUp(email: String, password: String) = backend.state.signUpPartial(mapOf("email" to email,
        "firstName" to "Sara", "lastName" to "Ruiz", "accountType" to "individual", "country" to "MEX",
        "password" to password, "passwordConfirmation" to password)).first

    /** Logs in through the app's log-in screen; the session's token is kept for the next screens. */
    private fun logIn(email: String, password: String) = logInThen(email, password) {}

    /** Logs in through the app's log-in screen, then runs [block] on the signed-in activity. */
    private fun logInThen(email: String, password: String, block: (ActivityScenario<SplashActivity>) -> Unit) {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            val nav = waitFor(scenario, R.id.logInComposeFragment)
            val logIn = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(password)
            compose.onNode(hasText(logIn) and hasClickAction()).performClick()
            waitUntil { nav.currentDestination?.id == R.id.homeMainFragment }
            block(scenario)
        }
    }

    /** Waits until the splash's nav host shows [destination]; home's screen is the home part's job (an empty stand-in). */
    private fun waitFor(scenario: ActivityScenario<SplashActivity>, destination: Int): NavController {
        lateinit var nav: NavController
        scenario.onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            nav = host.navController
            val home = (nav.graph.findNode(R.id.homeMainFragment) as FragmentNavigator.Destination).className
            activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == home) Fragment() else super.instantiate(classLoader, className)
            }
        }
        waitUntil { nav.currentDestination?.id == destination }
        compose.waitForIdle()
        return nav
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(2400) {
            if (condition()) return
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
            // a Compose screen acts on a new state in its next frame
            compose.waitForIdle()
        }
        assertEquals("condition met", true, condition())
    }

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
