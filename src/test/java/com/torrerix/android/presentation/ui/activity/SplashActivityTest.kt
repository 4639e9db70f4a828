package com.torrerix.android.presentation.ui.activity

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.logInFromWelcome
import java.util.concurrent.TimeUnit
import locale.appLocale
import localization.translate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import translation.TranslationKey

/**
 * The program's start for a signed-out user: the launcher, under the app's own Application with the
 * backend stand-in, hands over from the splash to the welcome, whose log-in button opens the log-in
 * screen, which shows its title, the email and password fields, the log-in button (not enabled while the form is empty), the
 * forgotten-password link and the social log-in buttons.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class SplashActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aSignedOutUserStartsOnTheWelcomeWhoseLogInButtonOpensTheLogInScreen() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            val logIn = translate(TranslationKey(appLocale().login.namespace, "LOGIN"))
            lateinit var nav: NavController
            scenario.onActivity { activity ->
                nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
            }
            // The app asks the backend on its own threads: let time pass until the splash hands over.
            val deadline = System.currentTimeMillis() + 30_000
            while (nav.currentDestination?.id == R.id.splashFragment && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertEquals("the screen after the splash (the app asked the backend: ${backend.received})",
                R.id.authComposeFragment, nav.currentDestination?.id)
            compose.logInFromWelcome(nav)

            compose.onAllNodes(hasText(logIn)).assertCountEquals(2) // the title and the button
            compose.onNode(hasClickAction() and hasText(logIn)).assertIsDisplayed().assertIsNotEnabled()
            compose.onNode(hasSetTextAction() and hasText("Email")).assertIsDisplayed()
            compose.onNode(hasSetTextAction() and hasText("Password")).assertIsDisplayed()
            compose.onNode(hasText(translate(TranslationKey(appLocale().auth.namespace, "LINK_FORGOT_PASSWORD")))).assertIsDisplayed()
            compose.onNode(hasText(translate(TranslationKey(appLocale().auth.namespace, "LOGIN_SOCIAL")))).assertIsDisplayed()
            compose.onNode(hasClickAction() and hasText("Google")).assertIsDisplayed()
            compose.onNode(hasClickAction() and hasText("Facebook")).assertIsDisplayed()
        }
    }

    companion object {
        private val backend = BackendServer()

        /** Runs before Robolectric creates the Application, which builds the app's clients on this URL. */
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
