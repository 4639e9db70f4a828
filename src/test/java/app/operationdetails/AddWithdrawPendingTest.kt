package app.operationdetails

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.prefs.SharedPreferencesStore
import backend.Operation
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import org.robolectric.annotation.Config

/**
 * The pending add from the app's log-in: the user's own buy that waits for a cashier opens on the legacy operation
 * details' pending screen (its add steps and remaining time); its countdown opens the timer sheet (the buy is canceled
 * unless a cashier accepts it in time); the screen's info button opens its transaction details (its ID as the stand-in
 * holds it), whose countdown opens the same sheet, and the buy stays pending. Accepted, the buy is confirmed sent from its accepted
 * screen; then it shows confirmed, and completed.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class AddWithdrawPendingTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aPendingAddShowsItsStepsAndOpensItsDetails() {
        val user = jobs.user("lea@example.com", tier = 2)
        val buy = Operation(UUID.randomUUID().toString(), "BUY", user.id, null, BigDecimal("40.00"), "USD", null, Instant.now())
        buy.localAmount = BigDecimal("40.00")
        buy.localCurrency = "USD"
        buy.status = "PENDING"
        backend.state.operations += buy
        val intent = jobs.intentOfTheHistorysTap(compose, user, "40.00")

        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            runCatching { jobs.waitUntil(60) { jobs.shows("Paylio is finding your cashier") && jobs.shows("Remaining time") } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            // The countdown to the cashier's deadline opens the timer sheet (what the timer then does); its button closes it.
            openAndCloseTheTimerSheet()
            // The top bar's info button (the second of its two icon buttons, past the countdown) opens the transaction details.
            compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))[1].performClick()
            runCatching { jobs.waitUntil(60) { jobs.shows(buy.hash) && !jobs.shows("Remaining time") } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            // The transaction details' countdown opens the same explanation.
            openAndCloseTheTimerSheet()
            assertEquals("PENDING", buy.status)
        }
        // Once a cashier took the buy, its details open on the accepted screen: the user gives the transfer's reference
        // ID and slides the confirm sheet; the stand-in holds the buy confirmed with it, and the confirmed screen shows.
        buy.status = "ACCEPTED"
        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            runCatching { jobs.waitUntil(60) { jobs.shows("Confirmation reference ID:") } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            // The first time, coach marks point at the screen's sections; a tap beside them closes them.
            runCatching { jobs.waitUntil(60) { jobs.shows("Review the transaction details or cancel it anytime.") } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            compose.onRoot().performTouchInput { click(Offset(centerX, 5f)) }
            jobs.waitUntil(60) { !jobs.shows("Review the transaction details or cancel it anytime.") }
            // Without a reference ID the input is marked in error and the confirm sheet stays closed.
            compose.onNode(hasText("Confirm funds sent") and hasClickAction()).performClick()
            runCatching { jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isNotEmpty() } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            compose.waitForIdle()
            assertEquals(false, jobs.shows("I confirm that"))
            compose.onNode(hasSetTextAction()).performTextInput("REF-1")
            compose.onNode(hasText("Confirm funds sent") and hasClickAction()).performClick()
            runCatching { jobs.waitUntil(60) { jobs.shows("I confirm that") } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            compose.slideToConfirm()
            runCatching { jobs.waitUntil(60) { jobs.shows("Wait for your cashier to confirm funds received.") } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            assertEquals("CONFIRMED", buy.status)
            assertEquals("REF-1", buy.metadata["confirmationMessage"])
        }
        // Once the stand-in holds the buy completed, its details open on the completed screen with the amount added,
        // and the first-operation tracker, finding it the user's first add, marks the first operation as tracked.
        backend.state.record(buy, "COMPLETED")
        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            runCatching { jobs.waitUntil(60) { jobs.shows("have been added to your Paywell balance!") } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            jobs.waitUntil(60) { SharedPreferencesStore(ApplicationProvider.getApplicationContext()).getBoolean("first_operation_tracked", false) }
        }
    }

    private fun openAndCloseTheTimerSheet() {
        compose.onNode(SemanticsMatcher("a countdown") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("\\d\\d:\\d\\d").matches(it.text) }
        }).performClick()
        runCatching { jobs.waitUntil(60) { jobs.shows("Canceled by timer prior to acceptance.") } }
            .onFailure { throw AssertionError("shown: ${texts()}") }
        compose.onNodeWithText("Got it").performClick()
        runCatching { jobs.waitUntil(60) { !jobs.shows("Canceled by timer prior to acceptance.") } }
            .onFailure { throw AssertionError("shown: ${texts()}") }
    }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
