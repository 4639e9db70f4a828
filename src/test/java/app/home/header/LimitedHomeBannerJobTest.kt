package app.home.header

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import backend.Operation
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import darkmode.DarkModeRepository
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The limited home's payout banner from the start: a US user whose Bridge payout waits for the
 * identity verification (a pending payout in the stand-in, with its transition code) logs in, and
 * the limited home's banner tells of the pending amount.
 */
@RunWith(AndroidJUnit4::class)
class LimitedHomeBannerJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePendingPayoutShowsInTheBanner() {
        val user = backend.state.signUpPartial(mapOf("email" to "ivo@example.com", "firstName" to "Ivo", "lastName" to "Sanz",
            "accountType" to "individual", "country" to "USA", "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
        user.status = "ACTIVE"
        user.simplifiedPayoutsView = true
        val payout = Operation(UUID.randomUUID().toString(), "BRIDGE_PAYOUT", user.id, null, BigDecimal("37.50"), "USD", null, Instant.now())
        payout.status = "PENDING"
        payout.metadata["transitionCode"] = "US_USER_UNVERIFIED_PENDING"
        backend.state.operations += payout
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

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
            waitUntil { compose.onAllNodes(hasText("Pending", substring = true) and hasText("37.50", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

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
