package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.di.AppConfig
import app.localization.StringResolver
import app.payment.model.AddWithdrawFlowType
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Adding money, from the home's intent (AddWithdrawActivity.createIntent with the flow type) for a user
 * the test signs up on the stand-in, with one bank account there, logged in through the app's log-in:
 * the user picks the payment method, types the amount in pesos, picks the account, confirms, and the
 * stand-in holds the settled operation (the dollar balance rises) that ends the flow.
 */
@RunWith(RobolectricTestRunner::class)
class AddMoneyJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun moneyAddedThroughABankAccountIsRecordedAndRaisesTheBalance() {
        val user = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Ana", "lastName" to "Rey",
            "accountType" to "individual", "country" to "ARG")).first
        user.status = "ACTIVE"
        user.balances["USD"] = BigDecimal("50")
        user.completedOperations = 1
        backend.state.category("torrerix:bank:argentina").fees["BUY"] = BigDecimal("1")
        val account = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:argentina-v1",
            "data" to mapOf("cbu" to "0000003100010000000001"), "alias" to "Cuenta sueldo"))
        jobs.logIn(user)
        val controller = Robolectric.buildActivity(AddWithdrawActivity::class.java, AddWithdrawActivity.createIntent(
            ApplicationProvider.getApplicationContext(), AddWithdrawFlowType.REGULAR_ADD, "", "", null, null)).setup()

        val method = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:bank:argentina"))
        jobs.waitUntil(60) { jobs.shows(method) }
        passCoachMarks()
        compose.onAllNodesWithText(method).onFirst().performClick()
        jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        passCoachMarks()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("1000")
        val next = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
        jobs.waitUntil(60) { jobs.shows(next) }
        compose.onAllNodesWithText(next).onLast().performClick()

        jobs.waitUntil(60) { jobs.shows("Cuenta sueldo") }
        compose.onAllNodesWithText("Cuenta sueldo").onFirst().performClick()
        // The step's title carries the same words as its Submit button: the button is the clickable one.
        val submit = StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "SUBMIT_REQUEST_TITLE"))
        jobs.waitUntil(60) { compose.onAllNodes(hasText(submit) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(submit) and hasClickAction() and isEnabled()).onFirst().performClick()

        val activity = controller.get()
        jobs.waitUntil(60) { activity.isFinishing }
        val operation = backend.state.operationsOf(user).single()
        assertEquals("BUY", operation.type)
        assertEquals(account.puri, operation.paymentMethodPuri)
        assertEquals(0, BigDecimal("1000").compareTo(operation.localAmount))
        assertEquals(BigDecimal("50") + operation.amount - operation.fee, backend.state.balance(user, "USD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** Waits for a step's first-time coach marks ("1 of 4" ...) and steps through them with their action button. */
    private fun passCoachMarks() {
        val action = hasClickAction() and hasParent(hasAnyChild(hasText(" of ", substring = true))) and
            SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        jobs.waitUntil(60) { compose.onAllNodes(action).fetchSemanticsNodes().isNotEmpty() }
        repeat(10) {
            if (compose.onAllNodes(action).fetchSemanticsNodes().isEmpty()) return
            compose.onAllNodes(action).onFirst().performClick()
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            compose.waitForIdle()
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
        }
    }
}
