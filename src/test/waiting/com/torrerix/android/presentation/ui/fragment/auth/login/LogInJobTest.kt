package com.torrerix.android.presentation.ui.fragment.auth.login

import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.base.BaseActivity
import app.di.AppConfig
import app.prefs.SharedPreferencesStore
import backend.BackendServer
import com.torrerix.android.MyApplication
import com.torrerix.android.R
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The log-in job: a signed-out user types the credentials of an account the backend holds and
 * presses log in; the backend opens a session, the app keeps its token and goes on to home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LogInJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()

    /** An activity on the app's Hilt activity base, holding the screen as the nav host would. */
    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        }
    }

    /** Stands for the fragment navigator while home's fragment is out of the build: it keeps the back stack only. */
    @Navigator.Name("fragment")
    class BackStackOnly : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Before
    fun start() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theCredentialsOfAnAccountOpenASessionAndLeadHome() {
        val (user, _) = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "firstName" to "Ana",
            "lastName" to "Ruiz", "accountType" to "individual", "country" to "MX",
            "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass"))
        val sessionsBefore = backend.state.sessions.keys.toSet()

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val navController = NavHostController(host).apply {
            navigatorProvider.addNavigator(BackStackOnly())
            graph = navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.logInComposeFragment) }
        }
        val container = host.findViewById<FrameLayout>(R.id.fragment_container)
        Navigation.setViewNavController(container, navController)
        host.supportFragmentManager.beginTransaction().add(container.id, LogInComposeFragment()).commitNow()

        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("ana@example.com")
        fields[1].performTextInput("s3cret-pass")
        val logIn = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))
        compose.onNode(hasClickAction() and hasText(logIn)).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (navController.currentDestination?.id != R.id.mainFragment && System.currentTimeMillis() < deadline) {
            // the answer comes back on the main looper; the screen acts on it in its next frame
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
        }
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)

        val opened = backend.state.sessions.values.single { it.id !in sessionsBefore }
        assertEquals(user.id, opened.userId)
        val jwt = SharedPreferencesStore.getInstance().getString("JWT")
        assertEquals(user.id, backend.state.authenticate(jwt).id)
    }
}
