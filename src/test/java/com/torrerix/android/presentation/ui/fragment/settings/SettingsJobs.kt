package com.torrerix.android.presentation.ui.fragment.settings

import android.widget.Spinner
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.home.navigation.HomeNavItem
import app.navigation.SettingsTab
import backend.User
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.SplashActivity
import darkmode.DarkModeRepository
import app.di2.getDefault
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import strings.resolve

/**
 * What the settings and help job tests share: the real home, reached through the app's log-in (or, signed in, the
 * app's start), an entry of its side menu opened as a user does (the menu tab, then the entry), a settings tab picked
 * in the settings' tab spinner.
 */
class SettingsJobs(val jobs: CardJobs, private val compose: ComposeTestRule) {

    /** Runs [block] on the home: [user] logged in through the app's log-in, or with none the kept session's start. */
    fun home(user: User?, block: (ActivityScenario<SplashActivity>) -> Unit) {
        // a returning user: the first-time dark-mode intro, which opens over the home on its own, was seen
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }
        if (user != null) return jobs.logIn(user, block)
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var nav: NavController
            scenario.onActivity { nav = (it.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController }
            jobs.waitUntil { nav.currentDestination?.id == R.id.homeMainFragment }
            block(scenario)
        }
    }

    /** Opens the home's side menu from its tab and clicks its [item] (titles read in the app's language of now). */
    fun openFromSideMenu(item: HomeNavItem) {
        click(HomeNavItem.SIDE_MENU.title())
        click(item.title())
    }

    /** Picks [tab] in the settings' tab spinner. */
    fun pickTab(scenario: ActivityScenario<SplashActivity>, tab: SettingsTab) {
        val name = LocalizableString(getDefault().settingsMessages.namespace, "TABS_${tab.name}").resolve()
        var picked = false
        jobs.waitUntil {
            scenario.onActivity { activity ->
                val spinner = activity.findViewById<Spinner>(R.id.settings_spinner) ?: return@onActivity
                val index = (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it) == name } ?: return@onActivity
                spinner.setSelection(index)
                picked = true
            }
            picked
        }
    }

    private fun click(text: String) {
        val node = hasText(text) and hasClickAction()
        jobs.waitUntil { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(node)[0].performClick()
    }
}
