package app.operationdetails

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Operation
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID

/**
 * A P2P add that a cashier took and then asked to cancel, from the app's log-in: its details open on the
 * cancel-requested screen; the user accepts the cancel (confirmed in its sheet), the stand-in holds the operation
 * canceled and the details then show it canceled.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class CancelRequestedTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aCancelRequestAcceptedCancelsTheTrade() {
        val user = jobs.user("nora@example.com", tier = 2)
        val cashier = jobs.user("cashier@example.com", tier = 2)
        val buy = Operation(UUID.randomUUID().toString(), "BUY", user.id, cashier.id, BigDecimal("40.00"), "USD", null, Instant.now())
        buy.localAmount = BigDecimal("40.00")
        buy.localCurrency = "USD"
        buy.status = "CANCEL_REQUESTED"
        backend.state.operations += buy
        val intent = jobs.intentOfTheHistorysTap(compose, user, "40.00")

        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            step { jobs.shows("Your cashier is requesting cancellation.") && jobs.shows("Decline cancel") }
            compose.onNode(hasText("Accept cancel") and hasClickAction()).performClick()
            // The sheet's confirm button is enabled once its check is ticked (its text is its key: the string table lacks it).
            step { jobs.shows("I have not sent funds and agree to cancel.") }
            compose.onNode(isToggleable()).performClick()
            compose.onNode(hasText("Confirm cancel request") and hasClickAction()).performClick()
            step { buy.status == "CANCELED" }
            step { jobs.shows("Your request has been canceled") }
            assertEquals("", buy.cancelationCode)
        }
    }

    private fun step(condition: () -> Boolean) =
        runCatching { jobs.waitUntil(20, condition) }.onFailure { throw AssertionError("shown: ${texts()}") }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
