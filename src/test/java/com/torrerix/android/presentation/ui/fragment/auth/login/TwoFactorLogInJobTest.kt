/*
 * Drives log-in with two-factor under Robolectric, against a BackendServer shared by the class
 * whose state the tests seed and read. userWithTwoFactor makes an account and turns its
 * authenticator on through that state. Each test then launches SplashActivity, logs in from the
 * welcome with typeCredentials, and answers the code prompts it finds through codeField. Codes
 * come from the backend itself: totp gives the current authenticator code and the outbox gives the
 * reset codes. Each test ends by checking the stored JWT against the backend.
 */
package com.torrerix.android.presentation.ui.fragment.auth.login

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import app.prefs.SharedPreferencesStore
import backend.BackendServer
import backend.createMfaSecret
import backend.totp
import backend.verifyMfaSecret
import app.home.navigation.HomeNavItem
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
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * Two-factor at log-in from the start: a user whose log-in asks for the authenticator's code types
 * e-mail and password, the app asks for the code; a wrong one is refused with the table's message, and
 * the code of the backend's secret opens the session. A user without the authenticator goes to the problems screen and resets two-factor with
 * the codes the backend sent to the e-mail and the phone.
 */
@RunWith(AndroidJUnit4::class)
class TwoFactorLogInJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so the label is translated anew on each use. It finds the log-in button.
     */
    private val logIn get() = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))

    /** The one-time-code field of the two-factor sheet or the problems screen (not the e-mail or password field). */
    private val codeField = hasSetTextAction() and !hasText("Email") and !hasText("Password")

    @Test
    fun aWrongCodeIsRefusedAndTheAuthenticatorsCodeOpensTheSession() {
        // This user's log-in asks for the authenticator code, since userWithTwoFactor verified the
        // user's secret.
        val user = userWithTwoFactor("mia@example.com")

        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            compose.logInFromWelcome(waitFor(scenario, R.id.authComposeFragment))
            typeCredentials("mia@example.com")
            // The code field shows only after the backend has accepted the e-mail and password.
            awaitNode(codeField)
            // The sheet has a Continue button, though the test never presses it.
            compose.onNode(hasText(translate(LocalizableString(appLocale().common.namespace, "CONTINUE"))) and hasClickAction()).assertExists()
            // a wrong code closes the sheet and the log-in shows the table's message; log in asks for the code again
            compose.onNode(codeField).performTextInput(if (backend.state.totp(user.mfaSecret!!) == "000000") "111111" else "000000")
            awaitNode(hasText(translate(LocalizableString(appLocale().login.namespace, "INVALID_2FA_CODE"))))
            // The refused code left no token behind.
            assertNull(SharedPreferencesStore.getInstance().getString("JWT"))
            // the message's snackbar lies over the button on this small screen
            compose.onNode(hasText(logIn) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
            awaitNode(codeField)
            // The backend's code for the user's secret, computed at this moment.
            compose.onNode(codeField).performTextInput(backend.state.totp(user.mfaSecret!!))

            waitFor(scenario, R.id.homeMainFragment)
        }
        // The kept token must authenticate as this user.
        assertEquals(user.id, backend.state.authenticate(SharedPreferencesStore.getInstance().getString("JWT")).id)
    }

    @Test
    fun theProblemsScreenResetsTwoFactorWithTheCodesSentToTheEmailAndThePhone() {
        // With phone 5512345678 and country code 52, the reset code goes to +525512345678, the
        // address read below.
        val user = userWithTwoFactor("leo@example.com").apply { phone = "5512345678"; phoneCountryCode = "52" }
        val problems = translate(LocalizableString(appLocale().login.namespace, "LINK_PROBLEMS_WITH_MFA"))

        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            compose.logInFromWelcome(waitFor(scenario, R.id.authComposeFragment))
            typeCredentials("leo@example.com")
            // The problems link belongs to the code prompt, which shows only after the credentials
            // are accepted.
            awaitNode(hasText(problems))
            compose.onNode(hasText(problems)).performClick()

            waitFor(scenario, R.id.problemsWithMfaComposeFragment)
            // The screen shows the user's address masked. Waiting for it means the screen has the
            // user's data.
            awaitNode(hasText("l**@example.com", substring = true))
            // last takes the newest reset message, so an older one to the same address is not
            // used.
            val emailCode = backend.state.outbox.last { it.to == "leo@example.com" && it.subject == "MFA_RESET" }.code
            val phoneCode = backend.state.outbox.last { it.to == "+525512345678" && it.subject == "MFA_RESET" }.code
            // The first code field takes the e-mail's code and the second takes the phone's. The
            // test relies on this order.
            compose.onAllNodes(codeField)[0].performTextInput(emailCode)
            compose.onAllNodes(codeField)[1].performTextInput(phoneCode)

            // No button is pressed: once both codes are typed, the app goes home.
            waitFor(scenario, R.id.homeMainFragment)
        }
        // The reset removed the secret and turned two-factor at log-in off.
        assertNull(user.mfaSecret)
        assertEquals(false, user.mfa["login"])
        assertEquals(user.id, backend.state.authenticate(SharedPreferencesStore.getInstance().getString("JWT")).id)
    }

    private fun userWithTwoFactor(email: String): backend.User {
        // signUpPartial returns a pair whose first is the user. Its password matches the one
        // typeCredentials types.
        val user = backend.state.signUpPartial(mapOf("email" to email, "firstName" to "Mia", "lastName" to "Paz",
            "accountType" to "individual", "country" to "MEX", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass")).first
        // The pair's first is the new secret. Verifying it with its own current code turns
        // two-factor on for the account.
        val secret = backend.state.createMfaSecret(user).first
        backend.state.verifyMfaSecret(user, backend.state.totp(secret))
        return user
    }

    private fun typeCredentials(email: String) {
        compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(email)
        compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput("s3cret-pass")
        // The click submits the credentials. Each caller then waits for the prompt that follows.
        compose.onNode(hasText(logIn) and hasClickAction()).performClick()
    }

    private fun awaitNode(matcher: SemanticsMatcher) {
        // Polls up to 60 s, then asserts, so a missing node fails here rather than at the next
        // action.
        val deadline = System.currentTimeMillis() + 60_000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) idle()
        compose.onNode(matcher).assertExists()
    }

    /** Lets the app run until its nav host shows [destination]; at the home, until the real home's tabs show. */
    private fun waitFor(scenario: ActivityScenario<SplashActivity>, destination: Int): NavController {
        // Assigned inside onActivity, on the main thread, before the loop reads it.
        lateinit var nav: NavController
        scenario.onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            nav = host.navController
        }
        val deadline = System.currentTimeMillis() + 60_000
        while (nav.currentDestination?.id != destination && System.currentTimeMillis() < deadline) {
            idle()
            // Compose is let to settle on every destination but the splash and the home.
            if (nav.currentDestination?.id != R.id.splashFragment && nav.currentDestination?.id != R.id.homeMainFragment) compose.waitForIdle()
        }
        assertEquals(destination, nav.currentDestination?.id)
        // At the home, waits until the Activity tab's title shows.
        if (destination == R.id.homeMainFragment) awaitNode(hasText(HomeNavItem.ACTIVITY.title()))
        compose.waitForIdle()
        return nav
    }

    private fun idle() {
        // Runs 50 ms of main-looper work, then sleeps 20 ms of real time.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    companion object {
        /**
         * One server for the whole class. Its users, sessions and outbox carry over between tests,
         * which use different addresses.
         */
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The app reads the server's base URL from AppConfig.
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            // Cleared once the server is stopped, so nothing keeps its URL.
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
