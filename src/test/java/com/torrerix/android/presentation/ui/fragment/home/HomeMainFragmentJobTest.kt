package com.torrerix.android.presentation.ui.fragment.home

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The home job from the start: a user with balances in two currencies logs in through the app's
 * log-in screen, which navigates to the home (the real fragment, no stand-in); the home shows the
 * user's name, both balances as the stand-in holds them, and its tab bar.
 */
@RunWith(AndroidJUnit4::class)
class HomeMainFragmentJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun afterLogInTheHomeShowsTheUsersNameAndBalances() {
        val user = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "firstName" to "Ana", "lastName" to "Ruiz",
            "accountType" to "individual", "country" to "MEX", "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
        user.status = "ACTIVE"
        user.balances["USD"] = BigDecimal("125.50")
        user.balances["EUR"] = BigDecimal("40")

        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var nav: NavController
            scenario.onActivity { activity ->
                nav = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
            }
            waitUntil { nav.currentDestination?.id == R.id.logInComposeFragment }
            val logIn = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(user.email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(PASSWORD)
            compose.onNode(hasText(logIn) and hasClickAction()).performClick()
            waitUntil { nav.currentDestination?.id == R.id.homeMainFragment }
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
                assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeMainFragment)
            }
            waitUntil { shows("Ana") && shows("$125.50 USD") && shows("€40.00 EUR") }
            compose.onNode(hasText("Home") and hasClickAction()).assertExists()
        }
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitUntil(seconds: Int = 60, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met")
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    companion object {
        private const val PASSWORD = "s3cret-pass"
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
