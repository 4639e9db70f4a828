package com.torrerix.android.presentation.ui.fragment.auth.pin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.home.navigation.HomeNavItem
import backend.DeviceSecret
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.fragment.settings.SettingsJobs
import java.util.concurrent.TimeUnit
import localization.LocalizedStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The PIN job, from the app's log-in: the profile tab of the settings (opened from the home's side menu) has its mobile
 * PIN switch turned on, which starts the new-PIN screen (GenericActivity, "fragment_new_mobile_pin"); the user types a
 * PIN and confirms it, and the backend holds it. The PIN check ("fragment_enter_mobile_pin") then refuses a wrong PIN,
 * which uses one of the tries the backend counts, and lets the right one through.
 */
@RunWith(AndroidJUnit4::class)
class PinJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val settings = SettingsJobs(jobs, compose)

    @Test
    fun aNewPinIsSetThenAWrongPinUsesATryAndTheRightOneLetsThrough() {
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

    private fun idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
