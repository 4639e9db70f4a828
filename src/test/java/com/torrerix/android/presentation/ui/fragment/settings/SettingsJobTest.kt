package com.torrerix.android.presentation.ui.fragment.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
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

    private fun isFinishing(scenario: ActivityScenario<*>): Boolean {
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    private fun signUp(email: String, password: String) = backend.state.signUpPartial(mapOf("email" to email,
        "firstName" to "Sara", "lastName" to "Ruiz", "accountType" to "individual", "country" to "MEX",
        "password" to password, "passwordConfirmation" to password)).first

    /** Logs in through the app's log-in screen; the session's token is kept for the next screens. */
    private fun logIn(email: String, password: String) {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            val nav = waitFor(scenario, R.id.logInComposeFragment)
            val logIn = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(password)
            compose.onNode(hasText(logIn) and hasClickAction()).performClick()
            waitUntil { nav.currentDestination?.id == R.id.homeMainFragment }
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
