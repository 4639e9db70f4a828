package com.torrerix.android.presentation.ui.fragment.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.home.navigation.HomeNavItem
import app.navigation.SettingsTab
import app.di.AppConfig
import backend.BackendError
import backend.BackendServer
import backend.User
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The security tab's password change, from the app's log-in and the home's side menu: the stand-in then takes the new password only;
 * a wrong current password shows the stand-in's refusal and changes nothing.
 */
@RunWith(AndroidJUnit4::class)
class ChangePasswordJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val settings = SettingsJobs(jobs, compose)

    private fun settingsText(key: String) = translate(LocalizableString(appLocale().settingsMessages.namespace, key))

    private fun field(key: String) = compose.onNode(hasText(settingsText(key)) and hasSetTextAction())

    @Test
    fun theSecurityTabChangesThePassword() {
        val user = jobs.user("sara@example.com", 1)
        val old = user.passwordHash
        // (asking the stand-in to log in each turn would lock the account after a few refusals)
        changePassword(user, CardJobs.PASSWORD) { jobs.waitUntil { user.passwordHash != old } }
        backend.state.login(user.email, "new-pass-22", null)
        assertThrows(BackendError::class.java) { backend.state.login(user.email, CardJobs.PASSWORD, null) }
    }

    @Test
    fun aWrongCurrentPasswordShowsTheError() {
        val user = jobs.user("rosa@example.com", 1)
        val old = user.passwordHash
        // the sheet's snackbar shows the stand-in's refusal
        changePassword(user, "not-my-pass") { jobs.waitUntil(60) { jobs.shows("Invalid password") } }
        assertEquals(old, user.passwordHash)
    }

    /** Logs [user] in, opens the settings from the home's side menu, picks the security tab, sends the form, then [then]. */
    private fun changePassword(user: User, current: String, then: () -> Unit) = settings.home(user) { scenario ->
        settings.openFromSideMenu(HomeNavItem.SETTINGS)
        settings.pickTab(scenario, SettingsTab.SECURITY)
        jobs.waitUntil { jobs.shows(settingsText("SECURITY_PASSWORD_CHANGE_PASSWORD")) }
        compose.onAllNodes(hasText(settingsText("SECURITY_PASSWORD_CHANGE_PASSWORD")))[0].performScrollTo().performClick()
        jobs.waitUntil { jobs.shows(settingsText("SECURITY_PASSWORD_CURRENT_PASSWORD")) }
        field("SECURITY_PASSWORD_CURRENT_PASSWORD").performTextInput(current)
        field("SECURITY_PASSWORD_NEW_PASSWORD").performTextInput("new-pass-22")
        field("SECURITY_PASSWORD_NEW_PASSWORD_CONFIRM").performTextInput("new-pass-22")
        compose.onNode(hasText(settingsText("SECURITY_PASSWORD_MODAL_TITLE")) and hasClickAction()).performScrollTo().performClick()
        then()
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
