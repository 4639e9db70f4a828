package app.cancelflow.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.getDefault
import app.di2.translate
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Cancel of one's own operation, from the app's log-in: the details of the user's pending send request, opened by a tap
 * on its row in the history, offer the cancel button; the cancel flow takes a reason and cancels it in the stand-in,
 * and the details then show it cancelled.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class CancelRequestFlowScreenTest : BackendJobTest() {
    /**
     * An empty rule, because ActivityScenario launches the activity below; the rule only queries
     * its nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theUsersOwnPendingOperationIsCancelledWithAReason() {
        val user = jobs.user("cora@example.com", tier = 2)
        val payer = jobs.user("carl@example.com", tier = 2, usd = "50")
        val request = backend.state.request(user, payer.email, "9.35", "USD", "tickets")
        val intent = jobs.intentOfTheHistorysTap(compose, user, "9.35")
        // Labels come through the app's translations, so the matchers use the same text the screen
        // renders.
        val cancel = translate(LocalizableString(getDefault().operationDetailsMessages.category, "CANCEL_REQUEST_HEADER"))
        val reason = translate("CANCELLATION_REASONS:REQUEST_CREATED_BY_MISTAKE")

        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            jobs.waitUntil(60) { jobs.shows(cancel) }
            // When several clickable nodes carry the label, onLast takes the last one.
            compose.onAllNodes(hasText(cancel) and hasClickAction()).onLast().performClick()
            jobs.waitUntil(60) { jobs.shows(reason) }
            compose.onAllNodes(hasText(reason) and hasClickAction()).onLast().performClick()
            // The second tap on the cancel label submits the reason just chosen.
            compose.onAllNodes(hasText(cancel) and hasClickAction()).onLast().performClick()

            jobs.waitUntil(60) { jobs.shows(translate("OPERATIONS:STATUS_CANCELED")) }
            // single fails the test unless exactly one stored operation has the request's id.
            val held = backend.state.operations.single { it.id == request.id }
            assertEquals(listOf("CANCELED", "CANCELLATION_REASONS:REQUEST_CREATED_BY_MISTAKE"), listOf(held.status, held.cancelationCode))
        }
    }
}
