package com.torrerix.android.presentation.ui.fragment.auth.pin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import backend.DeviceSecret
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import java.util.concurrent.TimeUnit
import localization.LocalizableString
import localization.LocalizedStrings
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The PIN job: a signed-in user opens the new-PIN screen as the home and settings toggles do
 * (GenericActivity, "fragment_new_mobile_pin"), types a PIN and confirms it; the backend holds it.
 * The PIN check ("fragment_enter_mobile_pin") then refuses a wrong PIN, which uses one of the tries
 * the backend counts, and lets the right one through.
 */
@RunWith(AndroidJUnit4::class)
class PinJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNewPinIsSetThenAWrongPinUsesATryAndTheRightOneLetsThrough() {
        val user = backend.state.signUpPartial(mapOf("email" to "pia@example.com", "firstName" to "Pia", "lastName" to "Sol",
            "accountType" to "individual", "country" to "MEX", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass")).first
        logIn("pia@example.com")

        ActivityScenario.launchActivityForResult<GenericActivity>(generic("fragment_new_mobile_pin")).use { scenario ->
            type(scenario, "2468")
            type(scenario, "2468")
            awaitResult(scenario)
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
        assertEquals(true, user.preferences["mobilePin"])

        val check = generic("fragment_enter_mobile_pin").putExtra("foregrounded", true)
        ActivityScenario.launchActivityForResult<GenericActivity>(check).use { scenario ->
            type(scenario, "1357")
            val incorrect = LocalizedStrings.translate("SETTINGS:ANDROID.MOBILE_PIN_LOCK_INCORRECT_PIN")
            assertTrue(incorrect.isNotBlank())
            awaitView(scenario) { it is TextView && it.text.toString() == incorrect }
            assertEquals(DeviceSecret.TRIES - 1, user.deviceSecrets.getValue("mobilePin").triesLeft)

            type(scenario, "2468")
            awaitResult(scenario)
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals(12678, scenario.result.resultData.getIntExtra("requestCode", 0))
        }
        assertEquals(DeviceSecret.TRIES, user.deviceSecrets.getValue("mobilePin").triesLeft)
    }

    private fun generic(fragment: String) =
        Intent(ApplicationProvider.getApplicationContext(), GenericActivity::class.java).putExtra("fragment", fragment)

    /** Presses the PIN pad's keys for [pin] once the pad shows. */
    private fun type(scenario: ActivityScenario<GenericActivity>, pin: String) {
        for (digit in pin) {
            val key = awaitView(scenario) { it is TextView && it.text.toString() == digit.toString() && it.isShown }
            scenario.onActivity { key.performClick() }
            idle()
        }
    }

    private fun awaitView(scenario: ActivityScenario<GenericActivity>, match: (View) -> Boolean): View {
        var found: View? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (found == null && System.currentTimeMillis() < deadline) {
            idle()
            scenario.onActivity { found = find(it.window.decorView, match) }
        }
        return found ?: throw AssertionError("no such view")
    }

    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    private fun awaitResult(scenario: ActivityScenario<GenericActivity>) {
        val deadline = System.currentTimeMillis() + 60_000
        var finishing = false
        while (!finishing && System.currentTimeMillis() < deadline) {
            idle()
            scenario.onActivity { finishing = it.isFinishing }
        }
        assertTrue(finishing)
    }

    /** Signs in through the app's own log-in screen, up to home (whose screen is stood in for by an empty fragment). */
    private fun logIn(email: String) {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            val nav = waitFor(scenario, R.id.logInComposeFragment)
            compose.waitForIdle()
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput("s3cret-pass")
            compose.onNode(hasText(translate(LocalizableString(appLocale().login.namespace, "LOGIN"))) and hasClickAction()).performClick()
            waitFor(scenario, R.id.homeMainFragment)
            assertEquals(R.id.homeMainFragment, nav.currentDestination?.id)
        }
    }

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
        val deadline = System.currentTimeMillis() + 60_000
        while (nav.currentDestination?.id != destination && System.currentTimeMillis() < deadline) {
            idle()
            if (nav.currentDestination?.id == R.id.logInComposeFragment) compose.waitForIdle()
        }
        assertEquals(destination, nav.currentDestination?.id)
        return nav
    }

    private fun idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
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
