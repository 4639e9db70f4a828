package app.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.logInFromWelcome
import com.torrerix.android.presentation.ui.activity.SplashActivity
import com.torrerix.android.presentation.ui.fragment.auth.login.LogInComposeFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The first screen's texts come from the app's text tables in the language the user chose: the
 * log-in screen (reached through the splash and the welcome, signed out) shows its button in English, and in
 * Spanish once the language setting is saved as the settings do (the language repository, which
 * the splash's GetLanguagesUseCase reads) and the screen is built again.
 */
@RunWith(AndroidJUnit4::class)
class LogInLanguageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theLogInScreenShowsItsTextInTheChosenLanguage() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var nav: NavController
            scenario.onActivity { nav = it.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController }
            compose.logInFromWelcome(nav)
            awaitLogIn(scenario)
            compose.onNode(hasClickAction() and hasText("Log in")).assertExists()

            val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
            runBlocking { component.languageRepository.saveCurrentLanguage("es") }
            // The splash reads the setting through GetLanguagesUseCase and applies it as the app's locale.
            assertEquals("es", runBlocking { component.currentLanguageUseCase().first() })
            // its collector gets the saved value from the store's own thread: the main looper runs until it applied it
            val deadline = System.currentTimeMillis() + 30_000
            while (AppCompatDelegate.getApplicationLocales().toLanguageTags() != "es" && System.currentTimeMillis() < deadline) {
                scenario.onActivity { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
                Thread.sleep(50)
            }
            assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
            scenario.recreate()

            awaitLogIn(scenario)
            compose.onNode(hasClickAction() and hasText("Iniciar sesión")).assertExists()
            compose.onNode(hasText("Log in")).assertDoesNotExist()
        }
    }

    /** Lets the main looper run until the log-in screen shows. */
    private fun awaitLogIn(scenario: ActivityScenario<SplashActivity>) {
        var screen: Fragment? = null
        scenario.onActivity { activity ->
            val deadline = System.currentTimeMillis() + 30_000
            while (screen == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                screen = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
                    ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it is LogInComposeFragment && it.view != null }
            }
        }
        assertNotNull("no log-in screen after the splash within 30 s", screen)
        compose.waitForIdle()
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
