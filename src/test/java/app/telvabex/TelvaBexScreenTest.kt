package app.telvabex

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.getDefault
import app.localization.StringResolver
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
 * The operation's chat from the app's log-in: the details of a payout from a cashier, opened by a tap on its row in the
 * history, show the dollars received and the chat button; the chat opens, a message typed and sent shows in it, the stand-in keeps it in the
 * operation's room, and the chat opened again reads it back from there.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class TelvaBexScreenTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aMessageSentInTheOperationsChatShowsAndIsKept() {
        val user = jobs.user("lia@example.com", tier = 2).apply { simplifiedPayoutsView = true }
        val cashier = jobs.user("cora@example.com", tier = 2)
        val payout = Operation(UUID.randomUUID().toString(), "BRIDGE_PAYOUT", user.id, cashier.id, BigDecimal("43.70"), "USD", null, Instant.now())
        payout.status = "COMPLETED"
        backend.state.operations += payout
        val intent = jobs.intentOfTheHistorysTap(compose, user, "43.7")

        ActivityScenario.launch<OperationDetailsActivity>(intent).use { scenario ->
            val chat = hasContentDescription("Chat")
            jobs.waitUntil(60) { compose.onAllNodes(chat).fetchSemanticsNodes().isNotEmpty() }
            // what the payout brought into the user's dollar wallet shows in its received row
            assertEquals(payout.amount.stripTrailingZeros() to "USD", jobs.amountUnder(StringResolver.resolve(getDefault().operationDetails.getReceivedFundsToPaymentMethod("Walletium"))))
            compose.onAllNodes(chat).onFirst().performClick()
            jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("Is the payout on its way?")
            compose.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction())).onLast().performClick()

            jobs.waitUntil(60) { backend.state.chatMessages.isNotEmpty() && compose.onAllNodes(hasText("Is the payout on its way?")).fetchSemanticsNodes().isNotEmpty() }
            val kept = backend.state.chatMessages.single()
            assertEquals(listOf(payout.id, user.id, "Is the payout on its way?"), listOf(kept.roomId, kept.userId, kept.message))

            // Back to the details and into the chat again: the message is read back from the operation's room.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            jobs.waitUntil(60) { compose.onAllNodes(chat).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(chat).onFirst().performClick()
            jobs.waitUntil(60) { compose.onAllNodes(hasText("Is the payout on its way?")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
