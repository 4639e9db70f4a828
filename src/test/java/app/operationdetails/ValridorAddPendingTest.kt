package app.operationdetails

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.checkout.PaymentMethodType
import app.operationdetails.navigation.OperationDetailsActivityArgs
import backend.Operation
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.contract.OperationDetailsActivityContract
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID

/**
 * A Valridor direct add still pending, from the app's log-in: its details open on the Valridor pending screen (the
 * add's pending title and the transaction ID to give support, as the stand-in holds it); its details link opens the
 * transaction details, which show it pending.
 */
@RunWith(AndroidJUnit4::class)
class ValridorAddPendingTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aPendingValridorAddShowsItsTransactionId() {
        val user = jobs.user("lia@example.com", tier = 2)
        val add = Operation(UUID.randomUUID().toString(), "VALRIDOR_DIRECT_ADD", user.id, null, BigDecimal("30.00"), "USD", null, Instant.now())
        add.status = "PENDING"
        backend.state.operations += add
        jobs.logIn(user)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = OperationDetailsActivityContract().createIntent(context, OperationDetailsActivityArgs(add.id, PaymentMethodType.DIRECT_WITHDRAW))

        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            step { jobs.shows("YOUR REQUEST TO ADD FUNDS IS BEING PROCESSED.") && jobs.shows("transaction ID: " + add.hash) }
            compose.onNode(hasText("View details") and hasClickAction()).performScrollTo().performClick()
            step { !jobs.shows("YOUR REQUEST TO ADD FUNDS IS BEING PROCESSED.") && jobs.shows(add.hash) }
            assertEquals(true, jobs.shows(app.di2.translate("OPERATIONS:STATUS_PENDING")))
        }
    }

    private fun step(condition: () -> Boolean) =
        runCatching { jobs.waitUntil(60, condition) }.onFailure { throw AssertionError("shown: ${texts()}") }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
