package app.notification.screen

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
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
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.leanplum.Leanplum
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import darkmode.DarkModeRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import localization.translate
import locale.appLocale
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The notifications job from the start: a user logs in through the app's log-in screen; from the
 * home (the limited home, which carries the notifications button) the user opens the notifications,
 * and the screen lists the message that the inbox (CleverTap, a stand-in) holds for the user.
 */
@RunWith(AndroidJUnit4::class)
class NotificationsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun fromTheHomeTheNotificationsScreenListsTheInbox() {
        val user = backend.state.signUpPartial(mapOf("email" to "noa@example.com", "firstName" to "Noa", "lastName" to "Vega",
            "accountType" to "individual", "country" to "USA", "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
        user.status = "ACTIVE"
        user.simplifiedPayoutsView = true
        val content = JSONObject().put("title", JSONObject().put("text", "Your payout arrived"))
            .put("message", JSONObject().put("text", "See it in your activity"))
        val message = CTInboxMessage("m-1", JSONObject().put("msg", JSONObject().put("content", JSONArray().put(content))),
            System.currentTimeMillis() / 1000, null)
        Leanplum.addCleverTapInstanceCallback { it.receiveInboxMessage(message) }
        // a returning user: the first-time dark-mode intro, which opens over the home on its own, was seen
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
            val notifications = translate(LocalizableString(LocalizableString.layoutMessages.category, "ANDROID.NOTIFICATIONS"))
            val button = hasContentDescription(notifications) and hasClickAction()
            waitUntil { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(button).performClick()
            waitUntil { shows("Your payout arrived") && shows("See it in your activity") }
        }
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
