package com.torrerix.android.presentation.ui.fragment.home

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import darkmode.DarkModeRepository
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The home job from the start: a user with balances in two currencies logs in through the app's
 * log-in screen, which navigates to the home (the real fragment, no stand-in); the home shows the
 * user's name, both balances as the stand-in holds them, and its tab bar.
 */
@RunWith(AndroidJUnit4::class)
class HomeMainFragmentJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun afterLogInTheHomeShowsTheUsersNameAndBalances() {
        val user = jobs.user("ana@example.com", tier = 0, usd = "125.50", country = "MEX")
        user.balances["EUR"] = BigDecimal("40")

        // a returning user: the first-time dark-mode intro, which opens over the home on its own, was seen
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
                assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeMainFragment)
            }
            jobs.waitUntil { jobs.shows("Ana") && jobs.shows("$125.50 USD") && jobs.shows("€40.00 EUR") }
            compose.onNode(hasText("Home") and hasClickAction()).assertExists()
        }
    }
}
