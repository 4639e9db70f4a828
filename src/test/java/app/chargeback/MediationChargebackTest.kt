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
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Operation
import backend.PaymentMethodInstance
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

/**
 * The chargeback check from the app's log-in: a buy paid by Zelle that the user (its seller side) has in mediation
 * opens on the legacy operation details' mediation screen; confirming the receipt asks first for the payer's full
 * name, which the stand-in checks, and the receipt confirmed then completes the operation with that identity.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class MediationChargebackTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun confirmingAMediatedReceiptAsksForThePayersNameAndCompletes() {
        val user = jobs.user("mia@example.com", tier = 2, usd = "25")
        val buyer = jobs.user("bruno@example.com", tier = 2).apply { firstName = "Bruno"; lastName = "Sosa" }
        val zelle = PaymentMethodInstance(UUID.randomUUID().toString(), buyer.id, "torrerix:p2p:zelle").apply { data = mapOf("email" to buyer.email) }
        backend.state.instances[zelle.id] = zelle
        val buy = Operation(UUID.randomUUID().toString(), "BUY", buyer.id, user.id, BigDecimal("25.00"), "USD", null, Instant.now())
        buy.paymentMethodPuri = zelle.puri
        buy.localAmount = BigDecimal("25.00")
        buy.localCurrency = "USD"
        buy.status = "MEDIATION"
        backend.state.operations += buy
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

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
