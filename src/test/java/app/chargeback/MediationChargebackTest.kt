package app.chargeback

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Operation
import backend.PaymentMethodInstance
import backend.User
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import app.operationdetails.slideToConfirm
import org.junit.runner.RunWith
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import org.robolectric.annotation.Config
import app.designsystem.R
import app.di2.translate

/**
 * The chargeback check from the app's log-in: a buy paid by Zelle that the user (its seller side) has in mediation
 * opens on the legacy operation details' mediation screen; confirming the receipt asks first for the payer's full
 * name, which the stand-in checks, and the receipt confirmed then completes the operation with that identity. On a
 * confirmed buy, a name that is not the payer's opens the chargeback-risk modal, whose accept and decline go on.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class MediationChargebackTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun confirmingAMediatedReceiptAsksForThePayersNameAndCompletes() {
        val (user, buy) = zelleBuyTakenBy("mia@example.com", "bruno@example.com", "MEDIATION")
        val intent = jobs.intentOfTheHistorysTap(compose, user, "25.00")

        ActivityScenario.launch<OperationDetailsActivity>(intent).use { scenario ->
            // The mediation screen shows, or the chat first (back from it is the mediation screen).
            val confirmReceipt = "Confirm received"
            runCatching { jobs.waitUntil(60) { jobs.shows(confirmReceipt) || compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            if (!jobs.shows(confirmReceipt)) scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            runCatching { jobs.waitUntil(60) { jobs.shows(confirmReceipt) } }.onFailure { throw AssertionError("shown: ${texts()}") }
            compose.onAllNodes(hasText(confirmReceipt) and hasClickAction()).onFirst().performClick()

            // The payer's full name is asked for (a Zelle payment), checked by the stand-in's isPeerIdentity.
            jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("Bruno Sosa")
            compose.onAllNodes(hasClickAction() and hasText("", substring = true) and !hasSetTextAction()).onFirst().performClick()

            // The receipt's confirmation sheet; slid, the stand-in completes the buy.
            runCatching { jobs.waitUntil(60) { jobs.shows("I confirm that") } }.onFailure { throw AssertionError("shown: ${texts()}") }
            compose.slideToConfirm()
            jobs.waitUntil(60) { buy.status == "COMPLETED" }
            // The stored chargeback input adds the accepted-risk event to the completion.
            assertEquals(listOf("chargeback_risk_accepted"), buy.metadata["tags"])
        }
    }

    /**
     * A confirmed buy taken as its seller: "Confirm received" asks for the payer's full name, and a name other than
     * the payer's opens the chargeback-risk modal, which shows it; accepting the risk opens the receipt's confirmation
     * sheet, and slid, the stand-in completes the buy with the accepted-risk event and the details show it withdrawn.
     */
    @Test
    fun acceptingTheRiskOfAnotherPayersNameCompletesAConfirmedBuy() = onTheRiskModalOfAConfirmedBuy("ines@example.com", "bruno.s@example.com") { buy ->
        compose.onNode(hasText(string(R.string.chargeback_risk_accept)) and hasClickAction()).performClick()
        runCatching { jobs.waitUntil(60) { jobs.shows("I confirm that") } }.onFailure { throw AssertionError("shown: ${texts()}") }
        compose.slideToConfirm()
        runCatching { jobs.waitUntil(60) { jobs.shows("have been withdrawn from your") } }.onFailure { throw AssertionError("shown: ${texts()}") }
        assertEquals(listOf("COMPLETED", listOf("chargeback_risk_accepted")), listOf(buy.status, buy.metadata["tags"]))
    }

    /**
     * Declining the risk on the modal asks for mediation: the stand-in holds the buy in mediation with the declined
     * risk as its reason, which the details then show.
     */
    @Test
    fun decliningTheRiskOfAnotherPayersNameMediatesAConfirmedBuy() = onTheRiskModalOfAConfirmedBuy("ivan@example.com", "bruno.sosa@example.com") { buy ->
        compose.onNode(hasText(string(R.string.chargeback_risk_decline)) and hasClickAction()).performClick()
        val reason = "CANCELLATION_REASONS:CHARGEBACK_RISK_DECLINED"
        runCatching { jobs.waitUntil(60) { jobs.shows(translate(reason)) } }.onFailure { throw AssertionError("shown: ${texts()}") }
        assertEquals(listOf("MEDIATION", reason, listOf("chargeback_risk_rejected")), listOf(buy.status, buy.cancelationCode, buy.metadata["tags"]))
        // The mediation's instructions name the amount to check for, the payer's method and the reference the payer gave.
        val instructions = Regex("received \\$25\\.00 USD in \\S+ with reference ID: ZL-30417 from your peer")
        assertEquals("shown: ${texts()}", true, texts().any { it.contains(instructions) })
    }

    private fun onTheRiskModalOfAConfirmedBuy(email: String, buyerEmail: String, onModal: (Operation) -> Unit) {
        val (user, buy) = zelleBuyTakenBy(email, buyerEmail, "CONFIRMED")
        ActivityScenario.launch<OperationDetailsActivity>(jobs.intentOfTheHistorysTap(compose, user, "25.00")).use {
            runCatching {
                jobs.clickPastCoachMarks({ compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }) {
                    compose.onAllNodes(hasText("Confirm received") and hasClickAction()).onFirst().performClick()
                }
            }.onFailure { throw AssertionError("shown: ${texts()}") }
            compose.onNode(hasSetTextAction()).performTextInput("Bruno Soto")
            compose.onAllNodes(hasClickAction() and hasText("", substring = true) and !hasSetTextAction()).onFirst().performClick()
            // The modal loads the operation's amount under its loader, then shows the name given.
            runCatching { jobs.waitUntil(60) { jobs.shows(string(R.string.chargeback_risk_accept)) && !jobs.loading() } }.onFailure { throw AssertionError("shown: ${texts()}") }
            CardJobs.assertShows(jobs, "Bruno Soto")
            onModal(buy)
        }
    }

    /**
     * A 25-dollar buy that Bruno Sosa ([buyerEmail]) made, paid by Zelle with the reference ZL-30417, taken by a new user of
     * [email] (its seller), in [status].
     */
    private fun zelleBuyTakenBy(email: String, buyerEmail: String, status: String): Pair<User, Operation> {
        val user = jobs.user(email, tier = 2, usd = "25")
        val buyer = jobs.user(buyerEmail, tier = 2).apply { firstName = "Bruno"; lastName = "Sosa" }
        val zelle = PaymentMethodInstance(UUID.randomUUID().toString(), buyer.id, "torrerix:p2p:zelle").apply { data = mapOf("email" to buyer.email) }
        backend.state.instances[zelle.id] = zelle
        val buy = Operation(UUID.randomUUID().toString(), "BUY", buyer.id, user.id, BigDecimal("25.00"), "USD", null, Instant.now())
        buy.paymentMethodPuri = zelle.puri
        buy.localAmount = BigDecimal("25.00")
        buy.localCurrency = "USD"
        buy.status = status
        buy.metadata["confirmationMessage"] = "ZL-30417"
        backend.state.operations += buy
        return user to buy
    }

    private fun string(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
