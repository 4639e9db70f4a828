package com.torrerix.android.presentation.ui.fragment.auth.pin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.home.navigation.HomeNavItem
import backend.DeviceSecret
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import com.torrerix.android.presentation.ui.fragment.settings.SettingsJobs
import java.util.concurrent.TimeUnit
import localization.LocalizedStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper

/**
 * The PIN job, from the app's log-in: the profile tab of the settings (opened from the home's side menu) has its mobile
 * PIN switch turned on, which starts the new-PIN screen (GenericActivity, "fragment_new_mobile_pin"); the user types a
 * PIN and confirms it, and the backend holds it. A new start of the app, the session kept, then asks for the PIN before
 * the home: the splash starts the PIN check ("fragment_enter_mobile_pin", its keypad in rows of three) for request
 * 12678, which refuses a wrong PIN (one of the tries the backend counts; no home) and lets the right one through to
 * the home.
 */
@RunWith(AndroidJUnit4::class)
class PinJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val settings = SettingsJobs(jobs, compose)

    @Test
    fun aNewPinIsSetThenANewStartAsksForItWhereAWrongPinUsesATryAndTheRightOneLeadsHome() {
        val user = jobs.user("pia@example.com", 1)
        lateinit var newPin: Intent
        settings.home(user) { home ->
            settings.openFromSideMenu(HomeNavItem.SETTINGS)
            val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            while (started.nextStartedActivity != null) Unit
            // the switch takes a turn only once the tab has the user (its listener is set then): until then it is set back off
            jobs.waitUntil {
                home.onActivity { it.findViewById<SwitchCompat>(R.id.notification_switch)?.takeUnless { pin -> pin.isChecked }?.performClick() }
                started.nextStartedActivity?.also { newPin = it } != null
            }
        }
        assertEquals(GenericActivity::class.java.name, newPin.component?.className)

        ActivityScenario.launchActivityForResult<GenericActivity>(newPin).use { scenario ->
            type(scenario, "2468")
            type(scenario, "2468")
            awaitResult(scenario)
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
        assertEquals(true, user.preferences["mobilePin"])

        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            lateinit var start: SplashActivity
            lateinit var nav: NavController
            splash.onActivity { start = it; nav = (it.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController }
            var asked: ShadowActivity.IntentForResult? = null
            jobs.waitUntil {
                // the settings' new-PIN screen was started for a result too: the PIN check is the one this start waits for
                asked = asked ?: generateSequence { shadowOf(start).nextStartedActivityForResult }
                    .firstOrNull { it.intent.getStringExtra("fragment") == "fragment_enter_mobile_pin" }
                asked != null
            }
            assertEquals(12678, asked!!.requestCode)
            splash.moveToState(Lifecycle.State.CREATED) // the PIN check covers the splash
            val result = ActivityScenario.launchActivityForResult<GenericActivity>(asked!!.intent).use { scenario ->
                scenario.onActivity { pin ->
                    val (one, two, three) = listOf(R.id.pin_key_one, R.id.pin_key_two, R.id.pin_key_three).map { pin.findViewById<View>(it) }
                    assertEquals(listOf(one.top, one.top), listOf(two.top, three.top))
                    assertTrue(one.left < two.left && two.left < three.left && pin.findViewById<View>(R.id.pin_key_four).top > one.top)
                }
                type(scenario, "1357")
                val incorrect = LocalizedStrings.translate("SETTINGS:ANDROID.MOBILE_PIN_LOCK_INCORRECT_PIN")
                assertTrue(incorrect.isNotBlank())
                awaitView(scenario) { it is TextView && it.text.toString() == incorrect }
                assertEquals(DeviceSecret.TRIES - 1, user.deviceSecrets.getValue("mobilePin").triesLeft)
                assertEquals(false, jobs.finished(scenario))
                assertEquals(R.id.splashFragment, nav.currentDestination?.id)

                type(scenario, "2468")
                awaitResult(scenario)
                scenario.result
            }
            assertEquals(Activity.RESULT_OK, result.resultCode)
            shadowOf(start).receiveResult(asked!!.intent, result.resultCode, result.resultData)
            splash.moveToState(Lifecycle.State.RESUMED)
            jobs.waitUntil { nav.currentDestination?.id == R.id.homeMainFragment }
        }
        assertEquals(DeviceSecret.TRIES, user.deviceSecrets.getValue("mobilePin").triesLeft)
    }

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

    private fun idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
