package com.torrerix.android.presentation.ui.fragment.settings

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import app.home.navigation.HomeNavItem
import app.navigation.SettingsTab
import backend.BackendServer
import backend.totp
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.EditUsernameActivity
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The settings jobs from the start: the user logs in through the app's log-in, then works on the settings'
 * screens against the backend stand-in (the username screen with the Intent that the profile tab's edit button started).
 */
@RunWith(AndroidJUnit4::class)
class SettingsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val settings = SettingsJobs(jobs, compose)

    private fun settingsText(key: String) = translate(LocalizableString(appLocale().settingsMessages.namespace, key))

    @Test
    fun theUsernameScreenChangesTheUsername() {
        val user = jobs.user("leo@example.com", 1).apply { username = "leo_old" }
        settings.home(user) { home ->
            settings.openFromSideMenu(HomeNavItem.SETTINGS)
            lateinit var activity: Activity
            home.onActivity { activity = it }
            // the profile tab shows the username; its edit button starts the username screen for its result
            jobs.waitUntil { activity.findViewById<TextView>(R.id.verified_label)?.text?.toString() == "leo_old" }
            home.onActivity { it.findViewById<View>(R.id.verified_icon).performClick() }
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(EditUsernameActivity::class.java.name, started.component?.className)
            ActivityScenario.launchActivityForResult<EditUsernameActivity>(started).use { scenario ->
                // the field shows the current username once the screen has read the user
                jobs.waitUntil { compose.onAllNodes(hasSetTextAction() and hasText("leo_old")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasSetTextAction()).performTextClearance()
                compose.onNode(hasSetTextAction()).performTextInput("leo_ruiz")
                compose.onNode(hasText(settingsText("UPDATE_CTA")) and hasClickAction()).performClick()
                jobs.waitUntil { user.username == "leo_ruiz" }
                // on success the screen finishes its activity with RESULT_OK, which goes back to the profile tab
                jobs.waitUntil { scenario.state == Lifecycle.State.DESTROYED || jobs.finished(scenario) }
                assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
                home.onActivity { shadowOf(it).receiveResult(started, scenario.result.resultCode, scenario.result.resultData) }
            }
            // the tab reads the user again and shows the new username
            jobs.waitUntil { activity.findViewById<TextView>(R.id.verified_label).text.toString() == "leo_ruiz" }
        }
    }

    @Test
    fun theSecurityTabTurnsOnTwoFactor() {
        val user = jobs.user("ana@example.com", 1)
        settings.home(user) { scenario ->
            settings.openFromSideMenu(HomeNavItem.SETTINGS)
            settings.pickTab(scenario, SettingsTab.SECURITY)
            waitForText(settingsText("SECURITY_MFA_BUTTON_ENABLE")).performScrollTo().performClick()
            // the set-up screen shows the secret that the stand-in gave; the code is computed from it
            jobs.waitUntil { user.pendingMfaSecret != null }
            val secret = user.pendingMfaSecret!!
            waitForText(secret)
            waitForText("Validate and enable")
            // a wrong code is refused with the table's message; the right one turns two-factor on
            compose.onNode(hasSetTextAction()).performTextInput(if (backend.state.totp(secret) == "000000") "111111" else "000000")
            waitForText(translate(LocalizableString(appLocale().login.namespace, "INVALID_2FA_CODE")))
            compose.onNode(hasSetTextAction()).performTextReplacement(backend.state.totp(secret))
            jobs.waitUntil { user.mfaSecret == secret }
            // back on the security tab, two-factor shows on: its reset instead of the enable button
            waitForText(settingsText("SECURITY_MFA_BUTTON_RESET"))
            assertEquals(false, jobs.shows(settingsText("SECURITY_MFA_BUTTON_ENABLE")))
        }
    }

    private fun waitForText(text: String) = hasText(text).let { matcher ->
        jobs.waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(matcher)[0]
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
