package app.operationdetails

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.checkout.PaymentMethodType
import app.di2.LocaleProvider
import app.operationdetails.navigation.OperationDetailsActivityArgs
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.contract.OperationDetailsActivityContract
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import localization.StringResolver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * What the send flow's result opens (the operation details with SEND_REQUEST_FEEDBACK), from the app's log-in: a
 * request just made shows its pending screen (made to a Paylio user, its ID as the stand-in holds it), whose details
 * link opens the transaction details, which show it pending; a send just made shows its feedback (sent to whom).
 */
@RunWith(AndroidJUnit4::class)
class SendRequestResultTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aRequestJustMadeShowsItsPendingScreen() {
        val user = jobs.user("mia@example.com", tier = 2)
        val peer = jobs.user("leo@example.com", tier = 2).apply { username = "leo" }
        val request = backend.state.request(user, peer.email, "25", "USD", "rent")
        jobs.logIn(user)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = OperationDetailsActivityContract().createIntent(
            context, OperationDetailsActivityArgs(request.id, PaymentMethodType.SEND_REQUEST_FEEDBACK),
        )

        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            jobs.waitUntil(60) { jobs.shows(text("SEND_REQUEST_MAKER_CREATED_HEADER")) && jobs.shows(request.hash) }
            assertEquals(true, jobs.shows(text("SEND_REQUEST_MAKER_CREATED_DESCRIPTION")))
            compose.onNodeWithText(text("MORE_DETAILS_BTN")).performScrollTo().performClick()
            runCatching { jobs.waitUntil(60) { !jobs.shows(text("SEND_REQUEST_MAKER_CREATED_HEADER")) && jobs.shows(request.hash) } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
            assertEquals(true, jobs.shows(app.di2.translate("OPERATIONS:STATUS_CREATED")))
        }
    }

    @Test
    fun aSendJustMadeShowsItsFeedback() {
        val user = jobs.user("ema@example.com", tier = 2, usd = "50")
        val peer = jobs.user("noe@example.com", tier = 2).apply { firstName = "Noe"; lastName = "Vidal" }
        val send = backend.state.send(user, peer.email, "15", "USD", "lunch", null)
        jobs.logIn(user)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = OperationDetailsActivityContract().createIntent(
            context, OperationDetailsActivityArgs(send.id, PaymentMethodType.SEND_REQUEST_FEEDBACK),
        )

        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            runCatching { jobs.waitUntil(60) { jobs.shows("You have sent") && jobs.shows("to Noe Vidal") } }
                .onFailure { throw AssertionError("shown: ${texts()}") }
        }
    }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }

    private fun text(key: String) = StringResolver.resolve(LocalizableString(LocaleProvider.default.operationDetails.source, key))
}
