/*
 * Runs the add-money flow through the UI on a 360 by 640 dp screen until confirming starts phone
 * verification, then verifies the phone by SMS against a BackendServer that the whole class
 * shares. The test seeds an active user with an unverified phone, a fee on the bank category and a
 * saved bank account, then opens AddWithdrawActivity with the intent home would send. It walks the
 * method, amount, account and submit steps, then checks the SMS in the backend's outbox, enters a
 * wrong code and then the right one. At the end the submit button is back and no operation has
 * been created.
 */
package phoneverify

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.actions2.ActionType
import app.di.AppConfig
import app.localization.StringResolver
import backend.BackendServer
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import localization.LocalizableString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import org.robolectric.annotation.Config

/**
 * Phone verification, as the add-money confirmation starts it for an active user whose phone is not
 * verified: the send-code screen shows the user's number, SMS asks the stand-in for a code, the code
 * screen refuses a wrong code with the stand-in's error and takes the code the stand-in sent, which
 * verifies the number and goes back to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PhoneVerifyJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theCodeTheStandInSentVerifiesThePhoneAndAWrongOneIsRefused() {
        val user = backend.state.signUpPartial(mapOf("email" to "ines@example.com", "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Ines", "lastName" to "Paz",
            "accountType" to "individual", "country" to "ARG")).first
        user.status = "ACTIVE"
        user.tierLevel = 1 // as the stand-in's completed profile: takes peer-to-peer requests
        // Country code and number are kept apart; the screen and the SMS address each join them in
        // their own way, as checked below.
        user.completedOperations = 1
        user.phoneCountryCode = "54"
        user.phone = "1155550000"
        // Sets a BUY fee of 1 on the bank category that the saved account below belongs to.
        backend.state.category("torrerix:bank:argentina").fees["BUY"] = BigDecimal("1")
        backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:argentina-v1",
            "data" to mapOf("cbu" to "0000003100010000000001"), "alias" to "Cuenta sueldo"))
        // setup() takes the activity through create, start and resume, with the intent home builds
        // for the ADD action.
        Robolectric.buildActivity(AddWithdrawActivity::class.java, jobs.intentFromHome(user, homeAction(ActionType.ADD))).setup()

        // Labels are resolved through StringResolver, so the matches follow the app's current
        // strings rather than fixed text.
        val method = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:bank:argentina"))
        jobs.waitUntil(60) { jobs.shows(method) }
        // The click is made through clickPastCoachMarks, and the step ends once a text field is on
        // screen.
        jobs.clickPastCoachMarks({ compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }) {
            compose.onAllNodesWithText(method).onFirst().performClick()
        }
        // Enters 1000 in the first text field.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("1000")
        val next = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
        jobs.waitUntil(60) { jobs.shows(next) }
        // onLast takes the last node with the continue text in case more than one matches; the
        // step ends once the saved account's alias shows.
        jobs.clickPastCoachMarks({ jobs.shows("Cuenta sueldo") }) { compose.onAllNodesWithText(next).onLast().performClick() }
        compose.onAllNodesWithText("Cuenta sueldo").onFirst().performClick()
        // The submit button must be shown, clickable and enabled before it is pressed.
        val submit = hasText(StringResolver.resolve(LocalizableString(LocalizableString.operationsMessages.category, "SUBMIT_REQUEST"))) and
            hasClickAction() and isEnabled()
        jobs.waitUntil(60) { compose.onAllNodes(submit).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(submit).onFirst().performClick()

        // The send-code screen shows "+", the country code, a space, then the number.
        jobs.waitUntil(60) { jobs.shows("+54 1155550000") }
        compose.onNode(hasText("SMS") and hasClickAction()).performClick()
        jobs.waitUntil(60) { backend.state.outbox.any { it.subject == "PHONE_VERIFICATION" } }
        val sent = backend.state.outbox.single { it.subject == "PHONE_VERIFICATION" }
        // The SMS goes to the country code and the number joined with no space.
        assertEquals("+541155550000", sent.to)
        assertEquals("SMS", sent.channel)

        jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // Picks a code that cannot equal the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        val wrong = if (sent.code == "000000") "111111" else "000000"
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(wrong)
        // Waits for the invalid-code message, resolved from its key.
        jobs.waitUntil(60) { jobs.shows(StringResolver.resolve(LocalizableString("RECOVER_PASSWORD:INVALID_PHONE_CODE"))) }
        // The wrong code leaves the phone unverified on the backend's user.
        assertFalse(user.phoneValidated)

        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(sent.code)
        // The right code sets phoneValidated on the same backend user object the test holds.
        jobs.waitUntil(60) { user.phoneValidated }
        // Verifying keeps the stored number unchanged.
        assertEquals("1155550000", user.phone)
        // Afterwards the flow is back on the confirmation, with submit enabled again.
        jobs.waitUntil(60) { compose.onAllNodes(submit).fetchSemanticsNodes().isNotEmpty() }
        // Verification alone submits nothing: the user still has no operations.
        assertTrue(backend.state.operationsOf(user).isEmpty())
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Set once, before any activity is built.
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
