/*
 * Drives the log-in screen end to end under Robolectric, against a BackendServer whose state the
 * tests seed and read directly. Each test creates an account in that state and launches
 * SplashActivity. It reaches the log-in screen through logInScreen, types into Compose nodes, then
 * polls with idle and waitFor until the nav host or the screen shows the expected result. Results
 * are checked on screen, in the backend's users and sessions, and in the JWT kept in
 * SharedPreferencesStore. The server starts once for the class, and its URL goes into AppConfig
 * before any test runs.
 */
package com.torrerix.android.presentation.ui.fragment.auth.login

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import app.prefs.SharedPreferencesStore
import backend.BackendServer
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.logInFromWelcome
import com.torrerix.android.presentation.ui.activity.SplashActivity
import java.util.concurrent.TimeUnit
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.torrerix.android.presentation.ui.fragment.web.GenericWebViewFragment
import com.torrerix.android.presentation.ui.fragment.home.HomeMainFragment

/**
 * The log-in job from the start: the app opens signed out, the splash hands over to the welcome,
 * whose log-in button opens the log-in screen (its back arrow returns to the welcome), the user types the credentials of an account the backend holds and presses log in; the
 * backend opens a session, the app keeps its token and goes on to the home (the real one). The
 * screen's forgotten-password link opens the site's page in the app.
 */
@RunWith(AndroidJUnit4::class)
class LogInJobTest {
    /**
     * An empty rule owns no activity, so it finds the Compose nodes of whichever activity
     * ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so the label is translated anew on each use. The same text finds the log-in button
     * and the node beside the back arrow.
     */
    private val logIn get() = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))

    @Test
    fun theCredentialsOfAnAccountOpenASessionAndLeadHome() {
        // The account is seeded straight into the backend's state, so only the log-in itself goes
        // through the app.
        val user = signUp("ana@example.com", "s3cret-pass")
        // A copy of the session ids before logging in. The new session is found later as the one
        // id not in this set.
        val sessionsBefore = backend.state.sessions.keys.toSet()

        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            val nav = logInScreen(scenario)
            // the log-in's back arrow returns to the welcome beneath it, whose log-in button opens it again
            compose.onNode(hasContentDescription("") and hasClickAction() and hasAnySibling(hasText(logIn))).performClick()
            // Back on the welcome, the log-in screen is opened a second time, and the credentials
            // are typed there.
            waitFor(scenario, R.id.authComposeFragment)
            compose.logInFromWelcome(nav)
            // Confirms the reopened screen has its log-in button before typing.
            compose.onNode(hasText(logIn) and hasClickAction()).assertExists()
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput("ana@example.com")
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput("s3cret-pass")
            compose.onNode(hasText(logIn) and hasClickAction()).performClick()

            waitFor(scenario, R.id.homeMainFragment)
            // the home greets the signed-in user by name
            val named = hasText("Ana", substring = true)
            // At most 600 rounds. Once the name shows, the remaining rounds skip idle, so the loop
            // ends almost at once.
            repeat(600) { if (compose.onAllNodes(named).fetchSemanticsNodes().isEmpty()) idle() }
            assertTrue(compose.onAllNodes(named).fetchSemanticsNodes().isNotEmpty())
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
                // The nav host's primary child must be a HomeMainFragment instance, not just any
                // fragment at the home destination.
                assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeMainFragment)
            }
        }
        // single fails unless exactly one session appeared during the test, so a missing or
        // repeated log-in request fails here.
        val opened = backend.state.sessions.values.single { it.id !in sessionsBefore }
        assertEquals(user.id, opened.userId)
        // The token the app kept must be one the backend accepts for this same user.
        val jwt = SharedPreferencesStore.getInstance().getString("JWT")
        assertEquals(user.id, backend.state.authenticate(jwt).id)
    }

    @Test
    fun wrongPasswordsShowTheBackendsErrorThenTheTriesLeftAndStaySignedOut() {
        val user = signUp("luis@example.com", "right-pass-1")
        val sessionsBefore = backend.state.sessions.keys.toSet()

        // First wrong try shows the backend's invalid-credentials answer, as the app translates
        // it.
        logInShows("luis@example.com", "wrong-pass-1", translate(LocalizableString(appLocale().login.namespace, "INVALID_CREDENTIALS")))
        // Second wrong try: with five tries, the count the lock test restores, two failures leave
        // 5 - 2 = 3.
        logInShows("luis@example.com", "wrong-pass-2", "You have 3 tries left.")
        assertEquals(2, user.failedLogins)
        // No session id was added, so neither try opened a session.
        assertEquals(sessionsBefore, backend.state.sessions.keys.toSet())
        assertNull(SharedPreferencesStore.getInstance().getString("JWT"))
    }

    @Test
    fun theLastWrongPasswordLocksTheAccountUntilTheTimeTheBackendGives() {
        val user = signUp("eva@example.com", "right-pass-1")
        val zone = java.util.TimeZone.getDefault()
        // The default time zone is JVM-wide. UTC makes the lock time print as 10:00 AM, and
        // finally restores the old zone for the tests that follow.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        // With one try, this single wrong password is also the last and locks the account.
        backend.state.loginTries = 1
        // The backend's clock is fixed at 09:30 UTC. The lock it sets ends half an hour later, at
        // 10:00, as the assertion after the try checks.
        backend.state.now = { java.time.Instant.parse("2030-01-01T09:30:00Z") }
        try {
            logInShows("eva@example.com", "wrong-pass-1", "You can attempt to log in again at 10:00 AM.")
        } finally {
            java.util.TimeZone.setDefault(zone)
            // Restores the try count and the live clock, which the shared backend keeps for every
            // later test of the class.
            backend.state.loginTries = 5
            backend.state.now = { java.time.Instant.now() }
        }
        assertEquals(java.time.Instant.parse("2030-01-01T10:00:00Z"), user.lockedUntil)
        assertNull(SharedPreferencesStore.getInstance().getString("JWT"))
    }

    @Test
    fun aPasswordEndingInASpaceIsSentAsTyped() {
        // The trailing space is part of the stored password, so the log-in succeeds only if the
        // app sends the field exactly as typed.
        val user = signUp("rita@example.com", "my pass 1 ")
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            logInScreen(scenario)
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput("rita@example.com")
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput("my pass 1 ")
            compose.onNode(hasText(logIn) and hasClickAction()).performClick()
            waitFor(scenario, R.id.homeMainFragment)
        }
        assertEquals(user.id, backend.state.authenticate(SharedPreferencesStore.getInstance().getString("JWT")).id)
    }

    @Test
    fun aBannedAccountIsToldItIsBlockedInFull() {
        // The status is set on the returned user, so the backend sees the ban at once. The right
        // password still gets only the blocked message.
        signUp("omar@example.com", "right-pass-1").status = "BANNED"
        logInShows("omar@example.com", "right-pass-1", translate(LocalizableString(appLocale().login.namespace, "BLOCKED_ACCOUNT")))
        assertNull(SharedPreferencesStore.getInstance().getString("JWT"))
    }

    /** Logs in with [email] and [password] on the log-in screen and waits until it shows [text]; it stays there. */
    private fun logInShows(email: String, password: String, text: String) {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            val nav = logInScreen(scenario)
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(password)
            compose.onNode(hasText(logIn) and hasClickAction()).performClick()

            val deadline = System.currentTimeMillis() + 60_000
            // Matches by substring, since messages such as the tries left sit inside a longer
            // sentence.
            while (compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty() &&
                System.currentTimeMillis() < deadline) idle()
            compose.onNode(hasText(text, substring = true)).assertExists()
            // A failed log-in must leave the app on the log-in screen.
            assertEquals(R.id.logInComposeFragment, nav.currentDestination?.id)
        }
    }

    @Test
    fun theForgottenPasswordLinkOpensTheSitesPageInTheApp() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            val forgot = translate(LocalizableString(appLocale().auth.namespace, "LINK_FORGOT_PASSWORD"))
            logInScreen(scenario)
            // performScrollTo brings the link into the visible area first, so the click lands on
            // it.
            compose.onNode(hasText(forgot)).performScrollTo().performClick()

            waitFor(scenario, R.id.genericWebViewFragment)
            // Stays null until the WebView has been given a URL. Each round reads it again on the
            // main thread.
            var loaded: String? = null
            val deadline = System.currentTimeMillis() + 60_000
            while (loaded == null && System.currentTimeMillis() < deadline) {
                idle()
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
                    // single fails unless the nav host holds exactly one child fragment, the web
                    // page.
                    val page = host.childFragmentManager.fragments.single() as GenericWebViewFragment
                    // Robolectric's shadow records the last URL passed to the WebView rather than
                    // loading it.
                    loaded = shadowOf(page.binding.webView).lastLoadedUrl
                }
            }
            assertEquals("https://cdn.example/api/redirector/forgot-password", loaded)
        }
    }

    /**
     * signUpPartial returns a pair whose first is the new user. The confirmation equals the
     * password, and the names, type and country are the same for every account.
     */
    private fun signUp(email: String, password: String) = backend.state.signUpPartial(mapOf("email" to email,
        "firstName" to "Ana", "lastName" to "Ruiz", "accountType" to "individual", "country" to "MEX",
        "password" to password, "passwordConfirmation" to password)).first

    /** The signed-out start's welcome, then by its log-in button the log-in screen; returns the nav controller. */
    private fun logInScreen(scenario: ActivityScenario<SplashActivity>) = waitFor(scenario, R.id.authComposeFragment).also { compose.logInFromWelcome(it) }

    /** Lets the app run until its nav host shows [destination]; returns the nav controller. */
    private fun waitFor(scenario: ActivityScenario<SplashActivity>, destination: Int): NavController {
        // lateinit because the controller is assigned inside onActivity, on the main thread,
        // before the loop reads it.
        lateinit var nav: NavController
        scenario.onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            nav = host.navController
        }
        val deadline = System.currentTimeMillis() + 60_000
        // Polls up to 60 s. A timeout then shows up as the wrong destination in the assertion
        // below.
        while (nav.currentDestination?.id != destination && System.currentTimeMillis() < deadline) {
            idle()
            // a Compose screen acts on a new state in its next frame
            if (nav.currentDestination?.id == R.id.logInComposeFragment) compose.waitForIdle()
        }
        assertEquals(destination, nav.currentDestination?.id)
        // Lets Compose settle, so the next node lookup sees the new screen.
        compose.waitForIdle()
        return nav
    }

    private fun idle() {
        // the backend's answers come back on the main looper; the screens act on them in their next frame
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // The real sleep gives threads other than the main looper time to run between rounds.
        Thread.sleep(20)
    }

    companion object {
        /**
         * One server for the whole class. Its users and sessions carry over between tests, so each
         * test signs up its own address.
         */
        private val backend = BackendServer()

        /** Runs before Robolectric creates the Application, which builds the app's clients on this URL. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // start returns the server's base URL, which the app reads from AppConfig.
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            // Cleared once the server is stopped, so nothing keeps the stopped server's URL.
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
