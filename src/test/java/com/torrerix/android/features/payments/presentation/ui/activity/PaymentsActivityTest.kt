package com.torrerix.android.features.payments.presentation.ui.activity

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import backend.BackendServer
import backend.bridgeCustomer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payments hub as the home opens it on the user's own payment page (PaymentsActivity.createIntent
 * with openTorrerixMe): the signed-in user (stored "JWT", as log-in leaves it) with a US account sign-up
 * turns the page on (consent checked, saved), sees its link and the link under its QR code, and turns
 * it off; the backend stand-in holds the page's tag on the user while it is on.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ana@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual", "country" to "USA"),
        )
        user = created.apply { status = "ACTIVE"; username = "anapaz" }
        backend.state.bridgeCustomer(user)
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun thePaymentPageIsTurnedOnShowsItsLinkAndQrCodeAndIsTurnedOff() {
        val intent = PaymentsActivity.createIntent(ApplicationProvider.getApplicationContext(), openTorrerixMe = true)
        ActivityScenario.launch<PaymentsActivity>(intent).use { scenario ->
            waitFor { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(isToggleable())[0].performSemanticsAction(SemanticsActions.OnClick)
            waitFor { compose.onAllNodes(isOn()).fetchSemanticsNodes().isNotEmpty() }
            click("OK")
            waitFor { compose.onAllNodesWithText("anapaz", substring = true).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(listOf("torrerix-me-active"), user.tags.toList())

            click("QR Code")
            waitFor {
                compose.onAllNodesWithText("Share your Paylo.example link").fetchSemanticsNodes().isEmpty() &&
                    compose.onAllNodesWithText("anapaz", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            click("Turn off my Paylo.example page")
            waitFor { user.tags.isEmpty() }
        }
    }

    private fun click(text: String) {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Runs the main looper and the screen until [condition] holds (about a minute at most). */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met (tags ${user.tags}):\n" + compose.onRoot().printToString())
    }
}
