package app.prefs

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.locale.Language
import app.state.UiState
import app.translation.TranslatorHolder
import backend.BackendServer
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.presentation.ui.activity.SplashActivity
import com.torrerix.android.presentation.ui.fragment.auth.SplashFragment
import com.torrerix.android.presentation.viewmodel.languages.LanguagesDictionaryViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * A session outlives the activity: the token the log-in stores (LogInUseCaseImpl through the
 * app's preferences) is read back by the next launch of SplashActivity in the same Application,
 * whose splash then loads the signed-in user on the signed-in client and applies the user's
 * language, instead of logging out.
 */
@RunWith(AndroidJUnit4::class)
class SessionAfterRestartTest {

    @Test
    fun theSessionTokenStoredAtLogInIsReadBackByTheNextLaunch() {
        val (user, _) = backend.state.signUpPartial(mapOf("email" to "rui@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Rui", "lastName" to "Lima", "accountType" to "individual",
            "country" to "MEX"))
        user.profile["language"] = "pt"
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

        // Signed out: the splash's user load fails; then the log-in stores the session.
        launchUntilTheSplashLoadedTheUser { assertTrue(it is UiState.Error) }
        assertNull(component.sharedPreferencesStore.getString("JWT"))
        val login = runBlocking { component.auth.logInUseCase(LogInMethod.Email("rui@example.com", "s3cret-pass")).first() }

        // The next launch reads the token back: the me query answers this user and the session stays.
        launchUntilTheSplashLoadedTheUser {
            assertTrue(it is UiState.Success)
            assertEquals(login.jwt, component.sharedPreferencesStore.getString("JWT"))
            assertEquals(user.id, component.sharedPreferencesStore.getString("user_id"))
            assertEquals("pt", AppCompatDelegate.getApplicationLocales().toLanguageTags())
            assertEquals(Language.PT, TranslatorHolder.translator.language)
        }
    }

    /**
     * Launches the app's launcher activity and runs its main looper until the splash screen's user
     * load (the signed-in user and the language, which it routes on) has ended, signed in or not.
     */
    private fun launchUntilTheSplashLoadedTheUser(check: (UiState<*>) -> Unit) {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val splash = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                    .childFragmentManager.fragments.filterIsInstance<SplashFragment>().single()
                val load = ViewModelProvider(splash)[LanguagesDictionaryViewModel::class.java].languagesAndMeResponse
                val deadline = System.currentTimeMillis() + 30_000
                while ((load.value == null || load.value is UiState.Loading) && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                }
                assertNotNull("the splash loaded no user within 30 s", load.value)
                // what the load hands on (the user's language, applied by the splash's collector from the store's thread)
                // comes a moment later: the main looper runs until the checks hold
                val handedOn = System.currentTimeMillis() + 30_000
                while (runCatching { check(load.value!!) }.isFailure && System.currentTimeMillis() < handedOn) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                }
                check(load.value!!)
            }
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
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }
}
