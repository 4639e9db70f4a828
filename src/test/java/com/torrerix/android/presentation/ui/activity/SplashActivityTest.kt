package com.torrerix.android.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import androidx.test.core.app.ApplicationProvider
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowLooper
import translation.TranslationKey

/**
 * The program's start for a signed-out user: the launcher, under the app's own Application with the
 * backend stand-in, hands over from the splash to the welcome, whose log-in button opens the log-in
 * screen, which shows its title, the email and password fields, the log-in button (not enabled while the form is empty), the
 * forgotten-password link and the social log-in buttons. Offline, the splash waits with the app's message until the
 * device is online. Opened from a rating push, it opens the store's page and goes on to the welcome.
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
            assertPastTheSplash(nav)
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

    /** Opened from a rating push's notification, the launcher opens the store's page and goes on to the welcome. */
    @Test
    fun aRatingPushOpensTheStoreAndTheStartGoesOnToTheWelcome() {
        val fromPush = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
            .putExtra("_lpx", """{"__name__":"Request App Rating"}""")
        ActivityScenario.launch<SplashActivity>(fromPush).use { scenario ->
            lateinit var activity: SplashActivity
            scenario.onActivity { activity = it }
            val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
            assertPastTheSplash(nav)
            assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity?.dataString)
        }
    }

    /** Offline, the start stays on the splash with the app's message; once the device is online it goes on to the welcome. */
    @Test
    fun anOfflineStartWaitsOnTheSplashUntilTheDeviceIsOnline() {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var activity: SplashActivity
            scenario.onActivity { activity = it }
            val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
            val message = activity.getString(R.string.be_support)
            var shown = false
            repeat(100) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                shown = shown || textsIn(activity.window.decorView).contains(message)
            }
            assertTrue(shown)
            assertEquals(R.id.splashFragment, nav.currentDestination?.id)

            connectivity.setActiveNetworkInfo(online)
            connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            assertPastTheSplash(nav)
        }
    }

    /** The app asks the backend on its own threads: lets time pass until the splash hands over to the welcome. */
    private fun assertPastTheSplash(nav: NavController) {
        val deadline = System.currentTimeMillis() + 30_000
        while (nav.currentDestination?.id == R.id.splashFragment && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals("the screen after the splash (the app asked the backend: ${backend.received})",
            R.id.authComposeFragment, nav.currentDestination?.id)
    }

    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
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
