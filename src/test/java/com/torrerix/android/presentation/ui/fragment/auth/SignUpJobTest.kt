package com.torrerix.android.presentation.ui.fragment.auth

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import app.prefs.SharedPreferencesStore
import backend.BackendServer
import backend.issueProviderToken
import com.facebook.AccessToken
import app.home.navigation.HomeNavItem
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import java.util.Date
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
import org.robolectric.shadows.ShadowLooper

/**
 * The sign-up job from the start: signed out, the splash hands over to the welcome
 * (AuthComposeFragment), whose sign-up button opens the sign-up flow (the app's sign-up link opens it
 * too, by the splash's SIGN_UP route), the user picks a country, the personal account and sign-up
 * by e-mail, types e-mail and password, then the names; the backend holds the new account, the app
 * keeps its session and goes home, and the verification link the backend e-mailed verifies the address.
 */
@RunWith(AndroidJUnit4::class)
class SignUpJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun signUpText(key: String) = translate(LocalizableString(appLocale().signupMessages().screen, key))

    @Test
    fun aNewUserSignsUpThroughTheScreensAndTheEmailedLinkVerifiesTheAddress() {
        val users = backend.state.users.size
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            waitFor(scenario, R.id.authComposeFragment)
            click("Get started")
            fillTheSteps("eva@example.com")
            waitFor(scenario, R.id.homeMainFragment)
        }
        assertEquals(users + 1, backend.state.users.size)
        val user = backend.state.userByEmail("eva@example.com")!!
        assertEquals("Eva" to "Luna", user.firstName to user.lastName)
        assertEquals("MEX" to "individual", user.country to user.accountType)
        assertEquals(user.id, backend.state.authenticate(SharedPreferencesStore.getInstance().getString("JWT")).id)

        val mail = backend.state.outbox.last { it.to == "eva@example.com" && it.subject == "VERIFY_EMAIL" }
        ActivityScenario.launch<SplashActivity>(link(mail.link!!)).use {
            val deadline = System.currentTimeMillis() + 60_000
            while (!user.emailVerification.verified && System.currentTimeMillis() < deadline) idle()
        }
        assertTrue(user.emailVerification.verified)
    }

    @Test
    fun anEmailAlreadyTakenShowsTheAppsErrorAndSignsNobodyUp() {
        backend.state.signUpPartial(mapOf("email" to "taken@example.com", "firstName" to "Ana", "lastName" to "Ruiz",
            "accountType" to "individual", "country" to "MEX", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass"))
        val users = backend.state.users.size
        ActivityScenario.launch<SplashActivity>(link("https://torrerix.example/verify-sign-up")).use { scenario ->
            val nav = waitFor(scenario, R.id.authComposeFragment)
            fillTheSteps("taken@example.com")
            // the backend's answer for a registered address, as the app shows it
            val error = hasText(signUpText("ERROR_USER_REGISTERED")) or hasText("ERROR_USER_REGISTERED")
            val deadline = System.currentTimeMillis() + 60_000
            while (compose.onAllNodes(error).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) idle()
            compose.onNode(error).assertExists()
            assertEquals(R.id.authComposeFragment, nav.currentDestination?.id)
        }
        assertEquals(users, backend.state.users.size)
        assertNull(SharedPreferencesStore.getInstance().getString("JWT"))
    }

    /**
     * The Compose copy of the country step (a destination of the splash's graph that nothing in the
     * tree navigates to, so the test opens it by its id): an Argentine business can't go on (the
     * check shows, Facebook signs nobody up); a Mexican business signs up with Facebook, and the
     * backend holds the new account with that country and type, the app its session, and home shows.
     */
    @Test
    fun theComposeCountryStepSignsABusinessUpWithFacebookButNotAnArgentineOne() {
        val token = backend.state.issueProviderToken("FACEBOOK", "fede@example.com", "Fede", "Rey")
        val users = backend.state.users.size
        try {
            ActivityScenario.launch<SplashActivity>(link("https://torrerix.example/verify-sign-up")).use { scenario ->
                val nav = waitFor(scenario, R.id.authComposeFragment)
                scenario.onActivity { nav.navigate(R.id.signUpCountryComposeFragment) }
                waitFor(scenario, R.id.signUpCountryComposeFragment)
                // Facebook's SDK stand-in: the user is signed in to Facebook (the signed-out start logs it out)
                AccessToken.setCurrentAccessToken(AccessToken(token, "app", "fb-1", Date(System.currentTimeMillis() + 3_600_000)))
                type(signUpText("CHOOSE_COUNTRY"), translate(LocalizableString("COUNTRIES:ARG")))
                click(signUpText("REQUEST_LABEL_ACCOUNT_TYPE_BUSINESS"))
                awaitNode(signUpText("ARG_VALIDATION_TITLE"))
                compose.onNode(hasText(signUpText("ARG_VALIDATION_TITLE"))).assertExists()
                clickFacebook()
                repeat(20) { idle() }
                assertEquals(users, backend.state.users.size)

                compose.onNode(hasText(signUpText("CHOOSE_COUNTRY")) and hasSetTextAction()).performTextClearance()
                type(signUpText("CHOOSE_COUNTRY"), translate(LocalizableString("COUNTRIES:MEX")))
                val deadline = System.currentTimeMillis() + 60_000
                while (compose.onAllNodes(hasText(signUpText("ARG_VALIDATION_TITLE"))).fetchSemanticsNodes().isNotEmpty() && System.currentTimeMillis() < deadline) idle()
                clickFacebook()
                waitFor(scenario, R.id.homeMainFragment)
            }
        } finally {
            AccessToken.setCurrentAccessToken(null)
        }
        val user = backend.state.userByEmail("fede@example.com")!!
        assertEquals(users + 1, backend.state.users.size)
        assertEquals("MEX" to "business", user.country to user.accountType)
        assertEquals(user.id, backend.state.authenticate(SharedPreferencesStore.getInstance().getString("JWT")).id)
    }

    private fun fillTheSteps(email: String) {
        click(translate(LocalizableString("COUNTRIES:MEX")))
        click(signUpText("REQUEST_LABEL_ACCOUNT_TYPE_INDIVIDUAL"))
        click(signUpText("SIGNUP_EMAIL"))
        type(signUpText("REQUEST_LABEL_EMAIL"), email)
        type(signUpText("CONFIRMATION_LABEL_PASSWORD"), "s3cret-pass1!")
        click(signUpText("CONTINUE"))
        type(signUpText("CONFIRMATION_LABEL_FIRST_NAME"), "Eva")
        type(signUpText("CONFIRMATION_LABEL_LAST_NAME"), "Luna")
        click(signUpText("REQUEST_BUTTON_SUBMIT"))
    }

    /** The Facebook button sits below the fold of the country step: scrolled to first. */
    private fun clickFacebook() {
        compose.onNode(hasText("Facebook") and hasClickAction()).performScrollTo().performClick()
        compose.waitForIdle()
    }

    private fun click(text: String) {
        awaitNode(text)
        compose.onNode(hasText(text) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    private fun type(label: String, value: String) {
        awaitNode(label)
        compose.onNode(hasText(label) and hasSetTextAction()).performTextInput(value)
    }

    private fun awaitNode(text: String) {
        val deadline = System.currentTimeMillis() + 60_000
        while (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) idle()
    }

    private fun link(url: String) = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java).setData(Uri.parse(url))

    /** Lets the app run until its nav host shows [destination]; at the home, until the real home's tabs show. */
    private fun waitFor(scenario: ActivityScenario<SplashActivity>, destination: Int): NavController {
        lateinit var nav: NavController
        scenario.onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            nav = host.navController
        }
        val deadline = System.currentTimeMillis() + 60_000
        while (nav.currentDestination?.id != destination && System.currentTimeMillis() < deadline) {
            idle()
            // a Compose screen acts on a new state in its next frame
            if (nav.currentDestination?.id in setOf(R.id.authComposeFragment, R.id.signUpCountryComposeFragment)) compose.waitForIdle()
        }
        assertEquals(destination, nav.currentDestination?.id)
        if (destination == R.id.homeMainFragment) awaitNode(HomeNavItem.ACTIVITY.title())
        compose.waitForIdle()
        if (destination == R.id.homeMainFragment) assertTrue(compose.onAllNodes(hasText(HomeNavItem.ACTIVITY.title())).fetchSemanticsNodes().isNotEmpty())
        return nav
    }

    private fun idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    companion object {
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
