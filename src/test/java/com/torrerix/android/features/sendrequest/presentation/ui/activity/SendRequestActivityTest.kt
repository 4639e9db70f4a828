package com.torrerix.android.features.sendrequest.presentation.ui.activity

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.action2.CoachMarkPreferencesWriter
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.domain.enums.TransactionType
import app.operation3.OperationDeepLink
import app.send.model.CoachMarkFlow
import backend.BackendServer
import localization.LocalizableString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.StringResolver
import usecase.SetSendRequestCoachMarkPresentedUseCase
import java.math.BigDecimal
import java.time.Duration

/**
 * The send job through its screens: the signed-in user (stored "JWT", as log-in leaves it) opens the
 * send flow as the home's send button does, passes the intro, enters an amount, the peer's e-mail
 * and a note, confirms, and the backend stand-in then holds the moved balance; the flow ends with
 * the created operation for the home. A send to an e-mail without an account goes on (the lookup
 * finds no one) and its money waits for that e-mail's sign-up. A request goes through the same
 * screens; nothing moves until the asked peer accepts it (through the stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SendRequestActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()
    private lateinit var sender: backend.User
    private lateinit var receiver: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(signUp("ana@example.com", "Ana"))
        sender = created.apply { status = "ACTIVE"; balances["USD"] = BigDecimal("100") }
        receiver = backend.state.signUpPartial(signUp("leo@example.com", "Leo")).first.apply { status = "ACTIVE" }
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
        // The user has seen the input step's coach marks before.
        for (type in listOf(TransactionType.SEND, TransactionType.SEND_REQUEST)) {
            SetSendRequestCoachMarkPresentedUseCase(CoachMarkPreferencesWriter(component.sharedPreferencesStore))(
                true, type, CoachMarkFlow.INPUT,
            )
        }
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aSendEnteredThroughTheScreensMovesTheAmountToThePeer() {
        launchSend().use { scenario ->
            lateinit var activity: SendRequestActivity
            scenario.onActivity { activity = it }
            passIntroAndEnterAmount("40")
            enterPeer("leo@example.com")
            noteAndConfirm("dinner")
            waitFor { backend.state.operationsOf(sender).isNotEmpty() }

            assertEquals("60", usd(sender.balances["USD"]))
            assertEquals("40", usd(receiver.balances["USD"]))
            val send = backend.state.operationsOf(sender).single()
            waitFor { activity.isFinishing }
            assertEquals(1001, shadowOf(activity).resultCode)
            assertEquals(send.id, shadowOf(activity).resultIntent.getStringExtra("OPERATION_ID"))
        }
    }

    @Test
    fun aSendToAnEmailWithoutAnAccountWaitsForItsSignUp() {
        launchSend().use {
            passIntroAndEnterAmount("40")
            enterPeer("nobody@example.com")
            noteAndConfirm("dinner")
            waitFor { backend.state.operationsOf(sender).isNotEmpty() }

            assertEquals("60", usd(sender.balances["USD"]))
            assertEquals("PENDING", backend.state.operationsOf(sender).single().status)
        }
        val newcomer = backend.state.signUpPartial(signUp("nobody@example.com", "Noa")).first
        assertEquals("40", usd(newcomer.balances["USD"]))
        assertEquals("COMPLETED", backend.state.operationsOf(sender).single().status)
    }

    @Test
    fun aRequestAcceptedByThePeerMovesBothBalances() {
        receiver.balances["USD"] = BigDecimal("30")
        launchSend(OperationDeepLink.REQUEST).use { scenario ->
            lateinit var activity: SendRequestActivity
            scenario.onActivity { activity = it }
            passIntroAndEnterAmount("25")
            enterPeer("leo@example.com")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("rent")
            compose.onNodeWithText(text(app.di2.default.operationsMessages.category, "TYPE_SEND_REQUEST")).performClick()
            waitFor { backend.state.operationsOf(sender).isNotEmpty() }
            val request = backend.state.operationsOf(sender).single()
            assertEquals("PENDING", request.status)
            waitFor { activity.isFinishing }
            assertEquals(request.id, shadowOf(activity).resultIntent.getStringExtra("OPERATION_ID"))

            backend.state.accept(receiver, request.id, null)
            assertEquals("125", usd(sender.balances["USD"]))
            assertEquals("5", usd(receiver.balances["USD"]))
        }
    }

    private fun launchSend(type: OperationDeepLink = OperationDeepLink.SEND): ActivityScenario<SendRequestActivity> = ActivityScenario.launchActivityForResult(
        SendRequestActivity.createIntent(ApplicationProvider.getApplicationContext(), type, null),
    )

    /** The intro (the user's first operation), then the amount and Continue. */
    private fun passIntroAndEnterAmount(amount: String) {
        val okay = text(LocalizableString.staticTracker.screen, "OKAY")
        waitFor { shown(okay) }
        compose.onNodeWithText(okay).performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        val continueLabel = text(LocalizableString.common.namespace(), "CONTINUE")
        waitFor { enabled(continueLabel) }
        compose.onNodeWithText(continueLabel).performClick()
    }

    /** The recipient typed and looked up (the keyboard's Done). */
    private fun enterPeer(email: String) {
        waitFor { shown(text(LocalizableString.sendStrings().namespace(), "SEND_LABEL_RECIPIENT")) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
    }

    /** The note, Continue, and the confirm sheet's confirmation. */
    private fun noteAndConfirm(note: String) {
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(note)
        compose.onNodeWithText(text(LocalizableString.staticTracker.screen, "CONTINUE")).performClick()
        val confirm = text(LocalizableString.sendStrings().namespace(), "CONFIRM")
        waitFor { shown(confirm) }
        compose.onNodeWithText(confirm).performClick()
    }

    /** Runs the main looper (the app's coroutines, results coming back from the backend) and the screen until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun enabled(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().any {
        !it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled)
    }

    private fun text(namespace: messages.MessageCategory, key: String) = StringResolver.resolve(LocalizableString(namespace, key))

    private fun usd(balance: BigDecimal?) = balance?.stripTrailingZeros()?.toPlainString()

    private fun signUp(email: String, firstName: String) = mapOf("email" to email, "password" to "s3cret-pass",
        "passwordConfirmation" to "s3cret-pass", "firstName" to firstName, "lastName" to "Paz", "accountType" to "individual",
        "country" to "MEX")

}
