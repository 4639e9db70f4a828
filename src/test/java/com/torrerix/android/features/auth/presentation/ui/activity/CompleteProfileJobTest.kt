package com.torrerix.android.features.auth.presentation.ui.activity

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.launcher.createIntent
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * Complete profile, with the intent the home's launcher starts it by for a PARTIAL user whose e-mail
 * is verified, after the user logged in through the app's log-in screen: the two
 * steps take the address (with the state the stand-in lists for the country) and then the phone and
 * birth date; sending them makes the stand-in's account ACTIVE with that data.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
class CompleteProfileJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNewUserCompletesTheProfileStepsAndTheStandInHoldsTheData() {
        val user = backend.state.signUpPartial(mapOf("email" to "lucia@example.com", "firstName" to "Lucia", "lastName" to "Mora",
            "accountType" to "individual", "country" to "COL", "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
        user.emailVerification.verified = true

        ActivityScenario.launch(SplashActivity::class.java).use { logIn(it, user.email) }
        // the intent of the home's complete-profile launcher (HomeMainNavigation's ShowCompleteProfileForm)
        val profile = createIntent(ApplicationProvider.getApplicationContext())

        ActivityScenario.launch<CompleteProfileStepsActivity>(profile).use {
            val next = translate(LocalizableString(LocalizableString.signupMessages.screen, "CONFIRMATION_BUTTON_PROFILE_MOBILE"))
            // step one: the names come filled in; address, city, the listed state and postal code
            waitUntil { fields() >= 7 }
            fill(3, "Calle 10 # 5-20")
            fill(5, "Bogota")
            fill(6, "110111")
            compose.onAllNodes(hasText(translate(LocalizableString(LocalizableString.signupMessages.screen, "CONFIRMATION_LABEL_STATE")), substring = true))
                .onFirst().performClick()
            val state = app.di2.translate("STATE_CO-DC")
            waitUntil { shows(state) }
            compose.onAllNodes(hasText(state) and hasClickAction()).onFirst().performClick()
            compose.onNode(hasText(next) and hasClickAction()).performClick()

            // step two: the phone (its country is the user's) and the birth date
            waitUntil { fields() == 3 && !shows("Calle 10") }
            fill(0, "3001234567")
            fill(1, "15/04/1990")
            compose.onNode(hasText(next) and hasClickAction()).performClick()
            waitUntil { user.status == "ACTIVE" }
        }
        assertEquals(listOf("Lucia", "Mora", "Calle 10 # 5-20", "Bogota", "CO-DC", "110111", "57", "3001234567"),
            listOf(user.firstName, user.lastName, user.addressLine1, user.city, user.state, user.postalCode, user.phoneCountryCode, user.phone))
        assertEquals(LocalDate.of(1990, 4, 15), user.birthDate!!.atZone(ZoneId.systemDefault()).toLocalDate())
    }

    /** Logs in on the app's log-in screen and waits for the home. */
    private fun logIn(scenario: ActivityScenario<SplashActivity>, email: String) {
        lateinit var nav: NavController
        scenario.onActivity { activity ->
            nav = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
        }
        waitUntil { nav.currentDestination?.id == R.id.logInComposeFragment }
        compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(email)
        compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(PASSWORD)
        compose.onNode(hasText(translate(LocalizableString(appLocale().login.namespace, "LOGIN"))) and hasClickAction()).performClick()
        waitUntil { nav.currentDestination?.id == R.id.homeMainFragment }
    }

    private fun fields() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size

    private fun fill(index: Int, text: String) {
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
        compose.waitForIdle()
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
