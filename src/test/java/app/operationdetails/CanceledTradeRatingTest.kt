package app.operationdetails

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
 * A P2P trade that a cashier took and that was then canceled, from the app's log-in: its details open on the
 * canceled screen with the cashier's rating; two stars sent are kept by the stand-in as the user's score, and the
 * block offered for a low score puts the cashier on the user's blocked list (the screen then offers to unblock).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class CanceledTradeRatingTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aCanceledTradeRatesAndBlocksItsCashier() {
        val user = jobs.user("ines@example.com", tier = 2)
        val cashier = jobs.user("cashier@example.com", tier = 2)
        val buy = Operation(UUID.randomUUID().toString(), "BUY", user.id, cashier.id, BigDecimal("40.00"), "USD", null, Instant.now())
        buy.localAmount = BigDecimal("40.00")
        buy.localCurrency = "USD"
        buy.status = "CANCELED"
        backend.state.operations += buy
        val intent = jobs.intentOfTheHistorysTap(compose, user, "40.00")

        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            // The stars (below the fold: scrolled to) are the screen's clickable nodes without a text; the second gives two stars.
            fun stars() = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().withIndex()
                .filter { it.value.config.getOrNull(SemanticsProperties.Text) == null }.map { it.index }
            step { jobs.shows("Your request has been canceled") && stars().size == 5 }
            step { jobs.shows("Try again") && jobs.shows("Return home") }
            compose.onAllNodes(hasClickAction())[stars()[1]].performScrollTo().performClick()
            step { jobs.shows("Rate your cashier") }
            compose.onNode(hasText("Rate your cashier") and hasClickAction()).performScrollTo().performClick()
            // The block is offered for the low score (the tall screen keeps it clear of the "rated" snackbar).
            step { jobs.shows("Block cashier") }
            assertEquals(2.0, buy.metadata["score:" + user.id])
            compose.onNode(hasText("Block cashier") and hasClickAction()).performScrollTo().performClick()
            step { jobs.shows("Unblock cashier") }
            assertEquals("blocked", user.peerTypes[cashier.id])
        }
    }

    private fun step(condition: () -> Boolean) =
        runCatching { jobs.waitUntil(60, condition) }.onFailure { throw AssertionError("shown: ${texts()}") }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
